/*
 * Anything that exposes a String label through getLabel.
 */
package unnamed;

public interface LabeledValue {

    String getLabel();
}
