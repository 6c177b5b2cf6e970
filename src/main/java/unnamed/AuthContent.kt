// The login screen: Pinboard's API token, or a Linkding instance URL, token and client certificate; review mode.
package unnamed

import android.app.Activity
import com.fibelatti.pinboard.R

object AuthContent {
    /**
     * onUsePinboard/onUseLinkding switch the form, onLogin gets the token and URL, onTokenEdited and
     * onUrlEdited clear the field errors, onHelp opens the service's help page, onClearCertificate
     * clears the client certificate (chosen through StatefulAction kind 2, which sets it itself:
     * onAliasChosen goes unused), onReviewMode enters review mode once its dialog is confirmed, a
     * tap on a field's error dismisses it (onDismissError).
     */
    @JvmStatic
    fun render(
        state: LinkdingAuthState,
        onUsePinboard: Function0<*>,
        onTokenEdited: Function0<*>,
        onLogin: Function2<Any?, Any?, *>,
        onUrlEdited: Function0<*>,
        onClearCertificate: Function0<*>,
        onUseLinkding: Function0<*>,
        onHelp: Function0<*>,
        onAliasChosen: Function1<Any?, *>,
        onReviewMode: Function0<*>,
        onDismissError: Function0<*>,
        modifier: Modifier3,
        composer: ComposerScope,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(-1712370016)
        val token = remember(composer) { SnapshotState("") }
        val url = remember(composer) { SnapshotState("") }
        val reviewModeDialog = remember(composer) { SnapshotState(false) }
        column(modifier, composer) {
            text(StringResources.get(if (state.isActive) R.string.linkding else R.string.pinboard, composer), composer)
            // The description while the keyboard is hidden, the help icon (onHelp) while it takes the room.
            val keyboardHidden = InsetsHolder.current(composer).ime.getValue().bottom == 0
            IconButtonRenderer.render(keyboardHidden, EmptyModifier.INSTANCE, null, null, null, null, AuthHelpContent(state.isActive, onHelp), composer, 0, 0)
            if (state.isActive) {
                field(R.string.auth_instance_url, url, state.instanceUrlError, onUrlEdited, onDismissError, composer)
            }
            field(R.string.auth_api_token, token, state.apiTokenError, onTokenEdited, onDismissError, composer)
            val alias = state.apiClientField
            part(1, composer, state.isActive && alias == null) {
                val activity = composer.consume(AndroidLocals.CONTEXT) as? Activity
                val viewModel = viewModelOf(composer, LinkdingAuthViewModel::class.java)
                button(R.string.account_switcher_certificate, StatefulAction(activity, viewModel, SnapshotState(state), 2.toByte()), composer)
            }
            part(2, composer, state.isActive && alias != null) {
                text(alias!!, composer)
                IconButtons.iconButton(onClearCertificate, EmptyModifier.INSTANCE, StringUtils.rotateKey, composer)
            }
            if (state.isLoading) {
                LoadingIndicator.render(null, 0f, 0L, composer, 0, 7)
            } else {
                button(R.string.auth_login, { onLogin(token.getValue(), url.getValue()) }, composer)
            }
            button(if (state.isActive) R.string.auth_use_pinboard else R.string.auth_use_linkding, if (state.isActive) onUsePinboard else onUseLinkding, composer)
            button(R.string.account_switcher_review_mode, { reviewModeDialog.setValue(true) }, composer)
            val closeDialog = { reviewModeDialog.setValue(false) }
            AnimatedVisibility.render(reviewModeDialog.getValue() == true, ComposableContentLambda(closeDialog, { closeDialog(); onReviewMode() }, 0.toByte()), composer)
        }
        composer.endReplaceGroup(false)
    }

    private fun field(label: Int, value: SnapshotState, error: String?, onEdited: Function0<*>, onDismiss: Function0<*>, composer: ComposerScope) {
        text(StringResources.get(label, composer), composer)
        TextFieldUi.textField(value.getValue() as String, { typed: Any? -> value.setValue(typed); onEdited(); Unit }, EmptyModifier.INSTANCE, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0)
        if (error != null) {
            val dismiss = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onDismiss(); Unit }, 0)
            InputField.render(error, dismiss, AppTheme.colors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
        }
    }
}

internal inline fun <T> remember(composer: ComposerScope, init: () -> T): T {
    var value = composer.rememberedValue()
    if (value === SlotMarkers.empty) {
        value = init()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** A column of the content, 8 dp apart, from the start. */
internal fun column(modifier: Modifier3, composer: ComposerScope, content: () -> Unit) =
    layoutNode(ColumnLayout.measurePolicy(SpacedArrangement(8.0f, false, null), LayoutHelper.horizontalStart, composer, 0), modifier, composer, content)

internal fun text(value: String, composer: ComposerScope) {
    InputField.render(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
}

/** A label that runs onClick when tapped. */
internal fun button(label: Int, onClick: Function0<*>, composer: ComposerScope) {
    val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onClick(); Unit }, 0)
    InputField.render(StringResources.get(label, composer), modifier, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
}
