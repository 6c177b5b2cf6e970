// The app's main content (what MainComposeActivity shows) and the offline copies list.
package unnamed

import android.content.Context
import android.text.format.Formatter
import com.fibelatti.pinboard.R

object OfflineListScreen {
    /**
     * The main content, with the view models that the activity's host (ViewModelKeys.key) hands out: the app's theme
     * (LambdaDispatcher kind 17) over the navigation graph, whose one route (DispatchAction kind 10) is ScreenEntry.
     */
    @JvmField
    val mainContent: Function2<Any?, Any?, Any?> = { c, _ ->
        val composer = c as ComposerScope
        val theme = remember(composer) {
            val navController = NavHosts.rememberNavController()
            val state = SnapshotState(null)
            ThemeHolder(state).also { holder ->
                state.setValue(ThemeValue({ content: Any?, _: Any? ->
                    NavHosts.navHost(navController, DispatchAction(navController, holder, 10.toByte()), content as ComposerScope)
                }))
            }
        }
        LambdaDispatcher(theme, 17.toByte()).invoke(composer, 0)
        Unit
    }

    /** The selection key of an offline copy. */
    @JvmStatic
    fun keyOf(copy: OfflineCopy): String = copy.appMode.name + "/" + copy.bookmarkId

    /**
     * The offline copies: while some are selected, their count with share and clear; then each copy,
     * tapped to select (or open it), with its delete action.
     */
    @JvmStatic
    fun render(
        items: List<*>,
        selection: SelectionSet,
        selectedCount: Int,
        onSelect: Function1<Any?, *>,
        onDelete: Function1<Any?, *>,
        onClear: Function0<*>,
        onShare: Function0<*>,
        bottomPadding: Float,
        composer: ComposerScope,
        changed: Int,
    ) {
        column(EmptyModifier.INSTANCE, composer) {
            if (selectedCount > 0) {
                composer.startReplaceGroup(-1)
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                text(context.resources.getQuantityString(R.plurals.offline_copies_quantity, selectedCount, selectedCount), composer)
                button(R.string.quick_actions_share, onShare, composer)
                button(R.string.hint_cancel, onClear, composer)
                composer.endReplaceGroup(false)
            }
            for (item in items) {
                val copy = item as OfflineCopy
                composer.startMovableGroup(-2, keyOf(copy))
                val selected = selection.contains(keyOf(copy))
                val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onSelect(copy); Unit }, 0)
                val color = if (selected) AppTheme.colors(composer).primary else 0L
                InputField.render(copy.title, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, if (selected) 129018 else 129022)
                text(Formatter.formatShortFileSize(composer.consume(AndroidLocals.CONTEXT) as Context, copy.sizeBytes), composer)
                button(R.string.quick_actions_delete, { onDelete(copy) }, composer)
                composer.endGroup(false)
            }
        }
    }
}

object OfflineDialogs {
    /** The confirmation of a pending deletion: yes deletes the copy (onConfirm) and drops it from the selection (onDeleted). */
    @JvmStatic
    fun render(pending: MutableState, onConfirm: Function1<Any?, *>, onDeleted: Function1<Any?, *>, composer: ComposerScope, changed: Int) {
        val copy = pending.getValue() ?: return
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        column(EmptyModifier.INSTANCE, composer) {
            text(context.resources.getQuantityString(R.plurals.alert_confirm_deletion_offline_copies, 1, 1), composer)
            button(R.string.hint_yes, { onConfirm(copy); onDeleted(copy); pending.setValue(null) }, composer)
            button(R.string.hint_no, { pending.setValue(null) }, composer)
        }
    }
}

object ErrorList {
    /** The items, each opened when tapped; onRefresh and onItemAction are for the list's pull-to-refresh and item menu, which the stand-in host has no gesture for. */
    @JvmStatic
    fun render(items: List<*>, onOpen: Function1<Any?, *>, onRefresh: Function0<*>, onItemAction: Function1<Any?, *>, bottomPadding: Float, composer: ComposerScope, changed: Int) {
        column(EmptyModifier.INSTANCE, composer) {
            for (item in items) {
                val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onOpen(item); Unit }, 0)
                InputField.render(item.toString(), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 129022)
            }
        }
    }

    /** An unexpected error: its message and OK, which marks it handled. */
    @JvmStatic
    fun errorDialog(error: Throwable?, onHandled: Function0<*>, modifier: Modifier3?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1011420101)
        if (error != null) {
            column(modifier ?: EmptyModifier.INSTANCE, composer) {
                text(error.message ?: error.toString(), composer)
                button(R.string.hint_ok, onHandled, composer)
            }
        }
        composer.endReplaceGroup(false)
    }
}
