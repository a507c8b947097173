package listener;

// Go-on slot of the back dialog.
public interface GoOnListener {
    void onDismissed();
}
