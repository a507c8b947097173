package backaction;

public interface ActionListener extends listener.ActionListener {
}
