// Stand-in for the UI toolkit's text-kind check base (kinds by a byte): tells whether a text is precomputed.
package unnamed;

public abstract class CharSequenceMatcher {
    public CharSequenceMatcher(byte kind) {
    }

    public abstract boolean isPrecomputedText(CharSequence text);
}
