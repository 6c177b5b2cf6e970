package unnamed;

/** Stand-in for the UI toolkit's State: a value that composition reads. */
public interface ValueState {
    Object getValue();
}
