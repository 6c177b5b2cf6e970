/*
 * Caps text at 255 characters: applyTo records the limit in the field state and transform
 * truncates longer buffers. All instances are equal and hash to 255.
 */
package unnamed;

public final class MaxLength255 implements InputTransformation {

    @Override
    public void applyTo(FieldWriter state) {
        state.write(Fields.maxLength, Integer.valueOf(255));
    }

    @Override
    public void transform(TextBuffer textBuffer) {
        int length = textBuffer.text.length();
        // Buffers of 255 characters or fewer are left untouched.
        if (length > 255) {
            textBuffer.truncate();
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaxLength255)) return false;
        return true;
    }

    public int hashCode() {
        return 255;
    }

    @Override
    public String toString() {
        return "InputTransformation.maxLength(255)";
    }
}
