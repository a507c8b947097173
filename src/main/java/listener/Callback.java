package listener;

// Go-on slot of the back dialog.
public interface Callback {
    void onDismissed();
}
