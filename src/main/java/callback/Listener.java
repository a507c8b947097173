package callback;

public interface Listener extends listener.Listener {
}
