package unnamed;

/** Stand-in for the image loader's successful result (Coil's SuccessResult) that PainterResult holds (no members are called). */
public interface LoadResult {
}
