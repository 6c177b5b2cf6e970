/*
 * Margin layout params with an extra int flags field and a kind byte. Only the copy constructor
 * carries flags over from its source; every other constructor starts flags at zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public byte kind;
    public int flags;

    public MarginParams(MarginParams marginParams) {
        super(marginParams);
        this.flags = 0;
        this.flags = marginParams.flags;
    }

    public MarginParams(int i, int i2) {
        super(i, i2);
        this.flags = 0;
    }

    public MarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.flags = 0;
    }

    public MarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.flags = 0;
    }
}
