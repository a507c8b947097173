package backaction;

public interface Callback extends listener.Callback {
}
