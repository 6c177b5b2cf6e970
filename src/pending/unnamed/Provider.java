package unnamed;

/**
 * Supplies a Provision each time get is called.
 */
public interface Provider {
    Provision get();
}
