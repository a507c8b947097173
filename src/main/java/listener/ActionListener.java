package listener;

// Home slot of the back dialog.
public interface ActionListener {
    void onExit();
}
