package unnamed;

/** Stand-in for the library's range bound type that TimeStamps takes (no members are called). */
public final class Bound {
}
