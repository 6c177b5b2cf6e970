// A text given as HTML (the help texts of the login screen), shown in the given colour and style.
package unnamed

import android.text.Spanned

object HtmlText {
    /** render(text, modifier, _, color, linkColor, _, textAlign, _, _, style, composer, changed, defaults): the links keep the text's colour. */
    @JvmStatic
    fun render(
        text: Spanned, modifier: Modifier3, unused: Any?, color: Long, linkColor: Long, unused2: Any?, textAlign: TextAlignment?,
        unused3: Int, unused4: Int, style: TextStyleSpec, composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        val colored = TextStyleSpec.copy(style, color, 0L, null, null, null, null, 0L, 0L, null, 254)
        BasicTexts.basicText(text.toString(), modifier, colored, Int.MAX_VALUE, composer)
    }
}
