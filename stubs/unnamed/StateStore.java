package unnamed;

/** Stand-in for the library's state store: one object that is both reader and source. */
public interface StateStore extends StateReader, StateSource {
}
