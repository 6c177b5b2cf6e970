package unnamed;

/** Stand-in for the library's handler that a suspend lambda asks whether its action was handled. */
public interface ActionHandler {
    boolean isHandled();
}
