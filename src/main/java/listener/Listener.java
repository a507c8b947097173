package listener;

// Restart slot of the back dialog.
public interface Listener {
    void onRestart();
}
