package unnamed;

public interface MeasureFactory {
    /**
     * Builds a LayoutResult from a long value, an input and a context.
     */
    LayoutResult create(long value, Measurable input, LayoutScope context);
}
