/*
 * Wraps an InputConnection so that committed rich content is first offered to a listener. The
 * listener receives the content info wrapped twice in TaggedHolder, or null when there is none. If
 * the listener returns true the commit ends there; otherwise it passes on to the wrapped
 * connection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener commitCallback;

    public ContentInputConnection(InputConnection inputConnection, ContentCommitListener listener) {
        // The false flag makes the wrapper immutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.commitCallback = listener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        TaggedHolder obj;
        if (inputContentInfo == null) {
            obj = null;
        } else {
            obj = new TaggedHolder(new TaggedHolder(inputContentInfo, (byte) 6), (byte) 7);
        }
        if (this.commitCallback.onCommitContent(obj, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
