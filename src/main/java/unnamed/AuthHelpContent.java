/*
 * Composable content for an authentication help area, called with a scope, a hasHtml flag, a
 * composer and change bits, and returning Unit. When hasHtml is true it renders a description
 * string, picked by isLinkding, as HTML text styled from the theme. Otherwise it shows a help icon
 * button that calls onHelpClick. The change state of the boolean argument is recorded in the
 * change bits before the composer decides whether the whole body may be skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import android.text.Html;
import android.text.Spanned;

import com.fibelatti.pinboard.R;

public final class AuthHelpContent implements Function4 {
    public final boolean isLinkding;
    public final Function0 onHelpClick;

    public AuthHelpContent(boolean isLinkding, Function0 onHelpClick) {
        this.isLinkding = isLinkding;
        this.onHelpClick = onHelpClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object hasHtmlArg, Object composerArg, Object changedArg) {
        Object scope = scopeArg;
        boolean hasHtml = (Boolean) hasHtmlArg;
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When bits 16 and 32 are both clear, the caller gave no change information for hasHtml,
        // so the composer is asked and 32 (changed) or 16 (unchanged) is added.
        if ((changed & 48) == 0) {
            changed |= composer.changed(hasHtml) ? 32 : 16;
        }

        // The masked value is 144 only when bits 16 and 128 are set and bit 1 is clear, and that
        // is the one case where the second argument is false; e.g. changed = 16 | 128 gives 144,
        // while 32 | 128 gives 160 and passes true.
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            if (hasHtml) {
                composer.startReplaceGroup(572413440);
                Spanned description = Html.fromHtml(StringResources.get(this.isLinkding ? R.string.auth_linkding_description
                        : R.string.auth_token_description, composer), 63);
                description.getClass();
                Modifier3 modifier = LayoutModifiers.paddingWithDefaults(EmptyModifier.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                LocalKey themeLocal = ThemeKey.key;
                HtmlText.render(description, modifier, null, ((ThemeState) composer.consume(themeLocal)).colors.onSurface,
                        ((ThemeState) composer.consume(themeLocal)).colors.primary, null, new TextAlignment(3), 0, 0,
                        ((ThemeState) composer.consume(themeLocal)).typography.bodyStyle, composer, 48, 420);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(573042244);
                VectorIcon helpIcon = HelpIconCache.cached;
                // The vector is built once and stored in HelpIconCache.cached; later calls reuse
                // it instead of rebuilding the path.
                if (helpIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Help", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    SolidBrush stroke = new SolidBrush(-72057594037927936L);
                    PathBuilder path = new PathBuilder((byte) 4);
                    path.moveTo(11.967F, 12.75F);
                    path.curveTo(12.967F, 11.75F, 13.967F, 11.355F, 13.967F, 10.25F);
                    path.curveTo(13.967F, 9.145F, 13.072F, 8.25F, 11.967F, 8.25F);
                    path.curveTo(11.035F, 8.25F, 10.252F, 8.887F, 10.03F, 9.75F);
                    path.moveTo(11.967F, 15.75F);
                    path.horizontalLineTo(11.977F);
                    path.moveTo(21.0F, 12.0F);
                    path.curveTo(21.0F, 16.971F, 16.971F, 21.0F, 12.0F, 21.0F);
                    path.curveTo(7.029F, 21.0F, 3.0F, 16.971F, 3.0F, 12.0F);
                    path.curveTo(3.0F, 7.029F, 7.029F, 3.0F, 12.0F, 3.0F);
                    path.curveTo(16.971F, 3.0F, 21.0F, 7.029F, 21.0F, 12.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, null, stroke, 2.0F, 1, 0, 4.0F);
                    helpIcon = builder.build();
                    HelpIconCache.cached = helpIcon;
                }

                IconPainter painter = VectorPainters.rememberPainter(helpIcon, composer);
                String contentDescription = StringResources.get(R.string.hint_help, composer);
                Function0 onHelpClick = this.onHelpClick;
                boolean callbackChanged = composer.changedInstance(onHelpClick);
                Object onClick = composer.rememberedValue();
                // The remembered callback is replaced when the onHelpClick instance differs from
                // the last composition or no value has been stored yet, so the button invokes the
                // latest callback.
                if (callbackChanged || onClick == SlotMarkers.empty) {
                    onClick = onHelpClick;
                    composer.updateRememberedValue(onClick);
                }

                IconButtons.iconButton(painter, contentDescription, (Function0) onClick, null,
                        ((ThemeState) composer.consume(ThemeKey.key)).colors.onSurface, null, composer, 8, 40);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
