package unnamed;

/** Stand-in for the library's state source side that a StateHolderBase hands out (no members are called). */
public interface StateSource {
}
