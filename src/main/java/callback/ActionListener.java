package callback;

public interface ActionListener extends listener.ActionListener {
}
