/*
 * Sets an editor node's emoji support from whether a configured EditorInfo advertises emoji compat
 * metadata. On attach it fills a fresh EditorInfo through the configurer and looks in its extras
 * for the metadata version key. If present it sets the ready state to true and installs fixed
 * support; otherwise support is disabled. Detach always resets support to disabled, and ready is
 * never set back to false here.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EmojiCompatStateUpdater extends State {
    public final EditorNode target;
    public final EditorInfoConfigurer editorInfoProvider;
    public final MutableState ready;

    public EmojiCompatStateUpdater(EditorNode target, EditorInfoConfigurer editorInfoProvider, MutableState ready) {
        this.target = target;
        this.editorInfoProvider = editorInfoProvider;
        this.ready = ready;
    }

    @Override
    public final void onAttach() {
        EditorInfo info = new EditorInfo();
        this.editorInfoProvider.configure(info);
        boolean hasMetadata;
        // Extras may be null when the configurer adds none, which counts as no metadata.
        if (info.extras != null && info.extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
            hasMetadata = true;
        } else {
            hasMetadata = false;
        }

        EditorNode node = this.target;
        if (!hasMetadata) {
            node.emojiSupport = EmojiSupports.DISABLED;
        } else {
            this.ready.setValue(true);
            node.emojiSupport = new FixedEmojiSupport(true);
        }

    }

    @Override
    public final void onDetach() {
        EditorNode node = this.target;
        node.emojiSupport = EmojiSupports.DISABLED;
    }
}
