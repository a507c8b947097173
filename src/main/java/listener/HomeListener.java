package listener;

// Home slot of the back dialog.
public interface HomeListener {
    void onExit();
}
