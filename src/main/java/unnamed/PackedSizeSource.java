/*
 * Supplies a packed size value together with its ValueFormat and a float weight.
 */
package unnamed;

public interface PackedSizeSource {
    long getPackedSize();
    ValueFormat getFormat();
    float getWeight();
}
