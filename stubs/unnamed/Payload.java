package unnamed;

/** Stand-in for the library value that ValueHolder holds (no members are called). */
public final class Payload {
}
