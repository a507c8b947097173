package backaction;

public interface Listener extends listener.Listener {
}
