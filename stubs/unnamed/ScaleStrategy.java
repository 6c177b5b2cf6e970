// Stand-in for the UI toolkit's ContentScale: the scale factor (two floats packed) of a source size drawn in a destination size.
package unnamed;

public interface ScaleStrategy {
    long computeScaleFactor(long sourceSize, long destinationSize);
}
