/*
 * Reports whether bit number shift is set in flags; shift 3 with flags 8 gives true.
 */
package unnamed;

public final class BitMask extends BaseMask {

    public final Boolean isBitSet(int flags) {
        return ((flags & (1 << shift)) != 0);
    }

    public BitMask(final int arg1, final int arg2) {
        super(arg1, arg2);
    }

}
