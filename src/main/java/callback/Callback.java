package callback;

public interface Callback extends listener.Callback {
}
