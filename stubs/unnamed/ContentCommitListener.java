// Stand-in for androidx.core's OnCommitContentListener: rich content (an image...) that the input method commits; true when it was taken.
package unnamed;

import android.os.Bundle;

public interface ContentCommitListener {
    /** content: the InputContentInfo wrapped as the code wraps it, or null. */
    boolean onCommitContent(Object content, int flags, Bundle options);
}
