/*
 * Function2 that captures every argument for HighlightText.render and replays the call when
 * invoked with a ComposerScope and an Integer, then returns Unit. The modifier int is kept as a
 * boolean, and i2 is kept as a short.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.text.Spanned;

import java.util.regex.Pattern;

public final class HighlightMatcher implements Function2 {
    public final RelativeAlignment callback;
    public final short depth;
    public final ContentPadding colors;
    public final int flags;
    public final Pattern highlight;
    public final Modifier3 isOnTop;
    public final int priority;
    public final long rangeStart;
    public final long rangeEnd;
    public final HighlightStyle pattern;
    public final Spanned paint;
    public final boolean text;

    public HighlightMatcher(
            Spanned str, Modifier3 modifier3, Pattern pattern,
            long searchText, long searchQuery,
            HighlightStyle highlight, ContentPadding contentPadding,
            int modifier, int verticalArrangement,
            RelativeAlignment relativeAlignment,
            int i, int i2) {

        this.paint = str;
        this.isOnTop = modifier3;
        this.highlight = pattern;
        this.rangeStart = searchText;
        this.rangeEnd = searchQuery;
        this.pattern = highlight;
        this.colors = contentPadding;
        // Only zero versus nonzero survives: the value is passed back as 1 or 0, so 5 becomes 1.
        this.text = modifier != 0;
        this.priority = verticalArrangement;
        this.callback = relativeAlignment;
        this.flags = i;
        // Narrowing to short wraps values outside its range; for example, 40000 becomes -25536.
        this.depth = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object composer) {
        ComposerScope composer2 = (ComposerScope) obj;
        ((Integer) composer).getClass();

        // The lowest bit is forced on before updateFlags; for example, 6 becomes 7.
        int flags = CoroutineUtilsKt.updateFlags(this.flags | 1);

        HighlightText.render(
                this.paint, this.isOnTop, this.highlight, this.rangeStart, this.rangeEnd,
                this.pattern, this.colors, this.text ? 1 : 0, this.priority, this.callback,
                composer2, flags, this.depth);

        return Unit.INSTANCE;
    }
}
