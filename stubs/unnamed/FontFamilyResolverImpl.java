// Stand-in for the UI toolkit's FontFamilyResolverImpl: resolves a family, weight and style to an android.graphics.Typeface (the default family here).
package unnamed;

import android.graphics.Typeface;

public final class FontFamilyResolverImpl implements FontResolver {
    @Override
    public FontResolutionState resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        return new FontResolutionState(Typeface.create(Typeface.DEFAULT, fontWeight.weight, fontStyle == 1));
    }
}
