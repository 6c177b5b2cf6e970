package unnamed;

/**
 * Supplies a ResourceHandle through its single method.
 */
public interface ContextProvider {
    ResourceHandle getContext();
}
