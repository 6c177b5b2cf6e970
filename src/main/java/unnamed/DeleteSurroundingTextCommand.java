/*
 * Removes text around the selection of an EditingBuffer: apply first deletes up to
 * lengthAfterCursor characters after the selection end, then up to lengthBeforeCursor characters
 * before the selection start, with both ranges kept inside the text. Equality and hashing use the
 * two lengths together.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before this check runs, and a negative length in either argument
        // is passed to Preconditions.requirementFailed.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Preconditions.requirementFailed("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override // unnamed.EditCommand
    public final void apply(EditingBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        TextBuffer text = buffer.text;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // On int overflow the end is clamped to the text length
        int clampedEnd = ((selectionEnd ^ end) & (after ^ end)) < 0 ? text.length() : end;
        // Deleting the trailing range first leaves every offset before the selection unchanged, so
        // the leading range below still covers the right characters; for example length 10,
        // selectionEnd 8 and after 5 give end 13, cut to 10.
        buffer.delete(buffer.selectionEnd, Math.min(clampedEnd, text.length()));
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int start = selectionStart - before;
        // On int overflow the start is clamped to zero
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ start)) < 0 ? 0 : start), buffer.selectionStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != other.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == other.lengthAfterCursor;
    }

    public final int hashCode() {
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    public final String toString() {
        return MiscUtil.concatFields("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
