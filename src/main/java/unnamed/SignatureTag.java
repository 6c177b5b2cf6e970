/*
 * A RepeatedChar whose unit character is chosen by the kind byte and whose repeat count is the
 * stored index.
 */
package unnamed;

public final class SignatureTag extends RepeatedChar {

    public final byte kind;
    public final int index;

    public SignatureTag(int initialValue, byte kind) {
        this.kind = kind;
        index = initialValue;
    }

    @Override
    public char getUnit() {
        // Kind 0 gives 'v', kind 1 gives 'V', and any other kind gives 'z'.
        switch (kind) {
            case 0:
                return 'v';

            case 1:
                return 'V';

            default:
                return 'z';
        }
    }

    @Override
    public int getRepeatCount() {
        // Every kind returns the same index.
        switch (kind) {
            case 0:
                return index;

            case 1:
                return index;

            default:
                return index;
        }
    }
}
