// Stand-in for the UI toolkit's VectorConverters as animations take them: floatConverter is Float.VectorConverter (the DispatcherHolder one).
package unnamed;

public final class Converters {
    public static final Object floatConverter = DispatcherHolder.DEFAULT;
    /** Float.VectorConverter as ValueFactory names it. */
    public static final Object FLOAT = floatConverter;
    /** Offset.VectorConverter: an Offset (PackedOffset) is its own animated value here, as a Float is. */
    public static final kotlin.jvm.functions.Function1<PackedOffset, PackedOffset> OFFSET = offset -> offset;

    private Converters() {
    }
}
