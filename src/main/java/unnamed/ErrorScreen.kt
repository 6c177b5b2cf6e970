// The screen shown when a screen's data could not be loaded: what went wrong, and a label that tries again.
package unnamed

import com.fibelatti.pinboard.R

object ErrorScreen {
    @JvmStatic
    fun render(error: Throwable, onRetry: Function0<*>, composer: ComposerScope, changed: Int) {
        val message = when {
            error.isCertificateError() -> R.string.certificate_error
            error.isServerError() -> R.string.server_error
            else -> R.string.error_unknown
        }
        layoutNode(columnPolicy(composer), EmptyModifier.INSTANCE, composer) {
            BasicTexts.basicText(StringResources.get(message, composer), EmptyModifier.INSTANCE, TextStyleSpec.DEFAULT, Int.MAX_VALUE, composer)
            val retry = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onRetry(); Unit }, 0)
            BasicTexts.basicText(StringResources.get(R.string.error_retry, composer), retry, TextStyleSpec.DEFAULT, 1, composer)
        }
    }
}
