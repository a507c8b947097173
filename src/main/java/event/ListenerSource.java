package event;

public interface ListenerSource extends refresh.ListenerSource {
}
