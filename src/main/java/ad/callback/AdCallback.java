package ad.callback;

// Shared instance held by app.shared.SharedHolder.
public class AdCallback {
}
