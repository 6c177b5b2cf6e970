/*
 * Abstract base that pairs a label string resource id with a VectorIcon, both fixed at
 * construction.
 */
package unnamed;

public abstract class LabeledIcon {
    public final VectorIcon imageVector;

    public LabeledIcon(int labelRes, VectorIcon iconVector) {
        this.labelRes = labelRes;
        this.imageVector = iconVector;
    }

    public final int labelRes;
}
