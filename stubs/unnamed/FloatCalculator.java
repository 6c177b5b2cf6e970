// Stand-in for the UI toolkit's float functions of two floats (and a time) that a decay or offset computes.
package unnamed;

public interface FloatCalculator {
    float zeroFloatPair(float a, float b);

    float zeroFloatWithLong(float a, float b, long time);
}
