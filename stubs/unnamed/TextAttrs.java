// Stand-in for Material's MaterialTextView and MaterialTextAppearance styleables: the attributes that line height is read from.
package unnamed;

import com.fibelatti.pinboard.R;

public final class TextAttrs {
    /** 0 android:textAppearance, 1 android:lineHeight, 2 lineHeight. */
    public static final int[] TEXT_VIEW = {android.R.attr.textAppearance, android.R.attr.lineHeight, R.attr.lineHeight};
    /** 0 android:textSize, 1 android:letterSpacing, 2 android:lineHeight, 3 android:fontVariationSettings, 4 lineHeight. */
    public static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.letterSpacing, android.R.attr.lineHeight, android.R.attr.fontVariationSettings, R.attr.lineHeight};
}
