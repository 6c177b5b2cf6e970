package unnamed;

/**
 * Takes values through accept and hands out a ResourceHandle through getResult.
 */
public interface ResultSink {
    void accept(Object value);

    ResourceHandle getResult();
}
