package unnamed;

/** Stand-in for the library's state reader side that a StateHolderBase hands out (no members are called). */
public interface StateReader {
}
