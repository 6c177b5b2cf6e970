/*
 * A character unit repeated a number of times given by the subclass; the unit defaults to 's'
 * unless overridden. Equality spans all subclasses and compares only the unit and the count. The
 * hash mixes both: for unit 's' (115) and count 3 it is 115 * 31 + 3 = 3568.
 */
package unnamed;

public abstract class RepeatedChar implements Repeatable {
    public char getUnit() {
        return 's';
    }

    public abstract int getRepeatCount();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RepeatedChar)) {
            return false;
        }
        RepeatedChar repeatedChar = (RepeatedChar) obj;
        return getUnit() == repeatedChar.getUnit() && getRepeatCount() == repeatedChar.getRepeatCount();
    }

    @Override
    public final int hashCode() {
        return getRepeatCount() + (Character.hashCode(getUnit()) * 31);
    }

    @Override
    public final String toString() {
        // The text is built by StringHelper.repeat from the count and the unit as a one-character
        // string.
        String valueOf = String.valueOf(getUnit());
        return StringHelper.repeat(getRepeatCount(), valueOf);
    }
}
