// Stand-in for Compose's AnimationVector: a fixed number of float components that an animation moves.
package unnamed;

public abstract class AnimationVector {
    public abstract void reset();

    public abstract int getDimension();

    public abstract AnimationVector newZero();

    public abstract void setComponent(int index, float value);

    public abstract float getComponent(int index);
}
