/*
 * Four-argument function that draws the icon passed as its second argument, with 16 padding on all
 * sides, tinted with the theme's primary color when highlighted and onSurfaceVariant otherwise.
 * The third argument is the composer, the fourth the flag bits, and the first is unused. When the
 * composer reports that execution can be skipped, it skips to the group end instead. The result is
 * always Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

public final class ThemedIconLambda implements Function4 {
    public final boolean highlighted;

    public ThemedIconLambda(boolean z) {
        this.highlighted = z;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3, Object v4) {
        VectorIcon imageVector = (VectorIcon) v2;
        ComposerScope composer = (ComposerScope) v3;
        int intValue = ((Integer) v4).intValue();

        // When neither 0x10 nor 0x20 is set, records whether the icon changed: 0x20 if changed,
        // 0x10 if not.
        if ((intValue & 0x30) == 0) {
            intValue |= composer.changed(imageVector) ? 0x20 : 0x10;
        }

        // The second argument is false only when bits 0x10 and 0x80 are set and bit 0 is clear.
        // Example: 0x90 gives false, while 0x20 or 0x91 gives true.
        if (!composer.shouldExecute(intValue & 0x01, (intValue & 0x91) != 0x90)) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 paddedModifier16 = LayoutModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0f);

            long tintColor;
            if (this.highlighted) {
                // Each branch uses its own group key, so switching highlighted changes which group
                // is active.
                composer.startReplaceGroup(-2081538910);
                tintColor = ((ThemeState) composer.consume(ThemeKey.key)).colors.primary;
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-2081436455);
                tintColor = ((ThemeState) composer.consume(ThemeKey.key)).colors.onSurfaceVariant;
                composer.endReplaceGroup(false);
            }

            // Shifted flag bits plus 0x30 are passed on. Example: intValue 0x20 gives (0x20 >> 3)
            // & 14 = 4, then 4 | 0x30 = 0x34.
            Icons.icon(imageVector, null, paddedModifier16, tintColor, composer, (intValue >> 3 & 14) | 0x30, 0);
        }

        return Unit.INSTANCE;
    }
}
