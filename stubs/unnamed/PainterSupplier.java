package unnamed;

/** Stand-in for the image loader's painter state (Coil's AsyncImagePainter.State): supplies the painter to draw. */
public interface PainterSupplier {
    PainterSource supply();
}
