package unnamed;

/** Stand-in for the library's state holder base: hands out its reader and its source. */
public abstract class StateHolderBase {
    public abstract StateReader getReader();

    public abstract StateSource getSource();
}
