/*
 * A text view that applies a line height read from theme data, only while the boolean theme
 * attribute textAppearanceLineHeightEnabled resolves to true, which is also the default. The
 * constructor first probes the view's own attributes. When those give no dimension, it follows the
 * view's text-appearance reference and sets a non-negative height found there. setTextAppearance
 * repeats that appearance lookup for a newly applied style. resolveLineHeight is shared by both
 * paths and resolves theme-attribute references before reading a dimension.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.fibelatti.pinboard.R;

public final class LineHeightTextView extends BaseTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // getContext() is read only after super returns, so every later lookup uses the context
        // the superclass stored.
        super(BooleanUtils.wrapContext(context, attributeSet, android.R.attr.textViewStyle, 0, new int[0]), attributeSet, android.R.attr.textViewStyle);
        Context themedContext = getContext();
        if (ComposeHelpers.resolveContextBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            int[] viewAttrs = TextAttrs.TEXT_VIEW;
            TypedArray viewArray = theme.obtainStyledAttributes(attributeSet, viewAttrs, android.R.attr.textViewStyle, 0);
            int dimensionPixelSize = resolveLineHeight(themedContext, viewArray, 1, 2);
            // Each TypedArray is recycled right after it is read and before the next one is
            // obtained.
            viewArray.recycle();
            // no line height on the view itself: fall back to its text appearance
            if (dimensionPixelSize == -1) {
                TypedArray appearanceRefArray = theme.obtainStyledAttributes(attributeSet, viewAttrs, android.R.attr.textViewStyle, 0);
                int resourceId = appearanceRefArray.getResourceId(0, -1);
                appearanceRefArray.recycle();
                // A missing appearance reference leaves the line height untouched.
                if (resourceId != -1) {
                    TypedArray appearanceArray = theme.obtainStyledAttributes(resourceId, TextAttrs.TEXT_APPEARANCE);
                    dimensionPixelSize = resolveLineHeight(getContext(), appearanceArray, 2, 4);
                    appearanceArray.recycle();
                    if (dimensionPixelSize >= 0) {
                        setLineHeight(dimensionPixelSize);
                    }
                }
            }
        }
    }

    /**
     * Tries the indices in order and stops at the first that yields a value of 0 or more. For a
     * reference (type 2), it resolves the referenced attribute against the context theme;
     * otherwise it reads the dimension directly. Either way the default is -1. For example, with
     * indices 2 and 4, where index 2 is absent and index 4 gives 20px, it returns 20. With no
     * indices, or no match, it returns -1.
     */
    public static int resolveLineHeight(Context context, TypedArray typedArray, int... indices) {
        int i = -1;
        for (int position = 0; position < indices.length && i < 0; position++) {
            int index = indices[position];
            TypedValue typedValue = new TypedValue();
            // type 2 is a theme attribute reference
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                TypedArray resolved = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = resolved.getDimensionPixelSize(0, -1);
                resolved.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return i;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The enable flag and the appearance array come from the passed context, while references
        // are resolved against the view's own getContext().
        if (ComposeHelpers.resolveContextBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearanceArray = context.getTheme().obtainStyledAttributes(i, TextAttrs.TEXT_APPEARANCE);
            int resolveLineHeight = resolveLineHeight(getContext(), appearanceArray, 2, 4);
            appearanceArray.recycle();
            if (resolveLineHeight >= 0) {
                setLineHeight(resolveLineHeight);
            }
        }
    }
}
