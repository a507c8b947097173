package app.layout;

/** Whoever asked for a module update; ModuleVersionCallback shows the failure message only when one is given. */
public interface ModuleUpdateListener {
}
