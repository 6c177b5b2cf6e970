/*
 * Single-method interface mapping one double value to another.
 */
package unnamed;

public interface DoubleTransform {
    double transform(double p0);
}
