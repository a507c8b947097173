package listener;

// Restart slot of the back dialog.
public interface RestartListener {
    void onRestart();
}
