// The rows of the accounts screen: review mode, the Pinboard and Linkding accounts, and adding an account.
package unnamed

import com.fibelatti.pinboard.R

/** A layout node of the app's own screens: its children, emitted by content, are measured by policy (a column or a row). */
internal fun layoutNode(policy: IntrinsicMeasurePolicy, modifier: Modifier3, composer: ComposerScope, content: () -> Unit) {
    composer.startNode()
    if (composer.inserting) composer.createNode(NodeConstructors.DEFAULT) else composer.useNode()
    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy)
    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier)
    content()
    composer.end(true)
}

internal fun columnPolicy(composer: ComposerScope) =
    ColumnLayout.measurePolicy(SpacedArrangement(4.0f, true, null), VerticalBias(-1.0f), composer, 0)

/** A row: the title, the account's name or URL when known, then each action as a label that runs it when tapped, then more. */
private fun accountRow(title: Int, subtitle: String?, actions: List<Pair<Int, () -> Unit>>, composer: ComposerScope, more: () -> Unit = {}) =
    accountRow(StringResources.get(title, composer), subtitle, actions, EmptyModifier.INSTANCE, composer, more)

internal fun accountRow(title: String, subtitle: String?, actions: List<Pair<Int, () -> Unit>>, modifier: Modifier3, composer: ComposerScope, more: () -> Unit = {}) {
    layoutNode(columnPolicy(composer), modifier, composer) {
        BasicTexts.basicText(title, EmptyModifier.INSTANCE, TextStyleSpec.DEFAULT, 1, composer)
        if (subtitle != null) BasicTexts.basicText(subtitle, EmptyModifier.INSTANCE, TextStyleSpec.DEFAULT, 1, composer)
        for ((label, action) in actions) {
            val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { action() }, 0)
            BasicTexts.basicText(StringResources.get(label, composer), modifier, TextStyleSpec.DEFAULT, 1, composer)
        }
        more()
    }
}

/** The review-mode row: switch to it, or leave it. */
class ReviewModeContent(private val onSelect: Function0<*>, private val onLogout: Function0<*>, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val actions = listOf(R.string.account_switcher_select to { onSelect(); Unit }, R.string.account_switcher_logout to { onLogout(); Unit })
        accountRow(R.string.account_switcher_review_mode, null, actions, composer as ComposerScope)
        return Unit
    }
}

class PinboardAccountContent(
    private val appState: AppStateHolder,
    private val onSelect: Function0<*>,
    private val onLogout: Function0<*>,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The account's row (ComposeStateLambda kind 0): "Pinboard", the user name of the token, select and log out. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val account = ItemData(appState.current().connectedSources[BookmarkSource.PINBOARD], null)
        layoutNode(RowLayout.measurePolicy(SpacedArrangement(8.0f, true, null), VerticalBias(0.0f), composer as ComposerScope, 0), EmptyModifier.INSTANCE, composer) {
            ComposeStateLambda(account, onSelect, onLogout, 0.toByte()).invoke(BarScope, composer, 0)
        }
        return Unit
    }
}

/** The Linkding row: switch, log out, choose the client certificate or clear it (onClearCertificate(null), the clear icon's button). */
class LinkdingAccountContent(
    private val appState: AppStateHolder,
    private val onSelect: Function0<*>,
    private val onLogout: Function0<*>,
    private val onChooseCertificate: Function0<*>,
    private val onClearCertificate: Function1<Any?, *>,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val actions = listOf(
            R.string.account_switcher_select to { onSelect(); Unit },
            R.string.account_switcher_logout to { onLogout(); Unit },
            R.string.account_switcher_certificate to { onChooseCertificate(); Unit },
        )
        val instanceUrl = appState.current().connectedSources[BookmarkSource.LINKDING]
        accountRow(R.string.linkding, instanceUrl, actions, composer as ComposerScope) {
            IconButtons.iconButton({ onClearCertificate(null) }, EmptyModifier.INSTANCE, StringUtils.rotateKey, composer)
        }
        return Unit
    }
}

/** Adds an account: kind 0 Pinboard, 1 Linkding. */
class AddAccountContent(private val onAdd: Function0<*>, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val service = if (kind.toInt() == 0) R.string.pinboard else R.string.linkding
        val label = if (kind.toInt() == 0) R.string.account_switcher_add_pinboard else R.string.account_switcher_add_linkding
        accountRow(service, null, listOf(label to { onAdd(); Unit }), composer as ComposerScope)
        return Unit
    }
}
