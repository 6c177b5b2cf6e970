/*
 * Provides left and right Layout.Alignment constants, found by scanning Alignment.values() and
 * comparing names, so the code never refers to ALIGN_LEFT or ALIGN_RIGHT directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment LEFT_ALIGNMENT;
    public static final Layout.Alignment RIGHT_ALIGNMENT;

    // Looked up by name; both fall back to ALIGN_NORMAL when absent.
    static {
        Layout.Alignment alForLeft = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alForRight = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment[] values = Layout.Alignment.values();

        for (int li = 0; li < values.length; ++li) {
            Layout.Alignment alignment = values[li];
            // A single pass checks each constant against both names; a constant matching neither
            // leaves both results unchanged.
            if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                alForLeft = alignment;
            } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                alForRight = alignment;
            }
        }

        LEFT_ALIGNMENT = alForLeft;
        RIGHT_ALIGNMENT = alForRight;
    }
}
