/*
 * Holds a two-component float animation vector whose components are read and written by index 0 or
 * 1, with equality over both components.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float value1;
    public float value2;

    public AnimationVector2D(float value1, float value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final void reset() {
        this.value1 = 0.0F;
        this.value2 = 0.0F;
    }

    @Override
    public final int getDimension() {
        return 2;
    }

    @Override
    public final AnimationVector newZero() {
        // Returns a new zero vector and leaves this one unchanged.
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override
    public final void setComponent(int index, float f) {
        // Indices other than 0 and 1 are ignored without error.
        switch (index) {
            case 0:
                this.value1 = f;
                break;
            case 1:
                this.value2 = f;
                break;
        }
    }

    @Override
    public final float getComponent(int index) {
        switch (index) {
            case 0:
                return this.value1;
            case 1:
                return this.value2;
        }
        // Out-of-range indices read as zero rather than throwing.
        return 0.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof AnimationVector2D){
            AnimationVector2D var_other = (AnimationVector2D) other;
            // Compares with float ==, so a vector holding NaN is not equal even to itself.
            if(var_other.value1 == this.value1 && var_other.value2 == this.value2){
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(value1) + hash(value2) with int wraparound, so (1, 2) gives 31 *
        // 0x3f800000 + 0x40000000.
        return Float.hashCode(this.value2) + (Float.hashCode(this.value1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.value1 + ", v2 = " + this.value2;
    }
}
