package unnamed;

public interface MeasureFactory {
    /**
     * Builds a MeasureResult from a long value, an input and a context.
     */
    MeasureResult create(long value, MeasureInput input, MeasureContext context);
}
