/*
 * A CharSequenceMatcher variant that reports true only for android.text.PrecomputedText instances;
 * the byte is passed straight to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CharSequenceMatcher {
    @Override
    public final boolean isPrecomputedText(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return false;
    }

    public PrecomputedTextMatcher(byte b) {
        super(b);
    }
}
