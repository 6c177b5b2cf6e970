// The app's small composables and callbacks that the merged composable lambdas (ComposeStateLambda) call: the quick-options
// settings and their sheet, the popular bookmarks (their rows are the list's) with their menu, the export screen's toolbar and messages, rename fields.
package unnamed

import android.content.res.Resources
import com.fibelatti.pinboard.R
import kotlinx.coroutines.launch

/** A bottom sheet's state: the sheet shows while data is set (showBottomSheet), until hideBottomSheet. */
class Navigator {
    @JvmField val sheet = SnapshotState(null)
    @JvmField var shown = false

    @JvmOverloads fun showBottomSheet(data: Any? = null) {
        shown = true
        sheet.setValue(data ?: Unit)
    }

    fun hideBottomSheet() {
        shown = false
        sheet.setValue(null)
    }

    fun data(): Any? = sheet.getValue()
}

/** The quick-options settings: the names of the options that are switched on in the sheet. */
class BookmarkState(@JvmField val selectedIds: Set<String>)

/** An app bar item: its title and the label of its button. */
class ItemData(@JvmField val title: String?, @JvmField val icon: String?)

/** The value of a text field row, and what its keyboard's action stops (CallbackAdapter kind 0). */
interface IconResource {
    fun text(): String
    fun setText(value: String)
}
interface ClickTarget : StoppableTask

/** The export screen's state: the results that wait to be reported. */
class ExportState(@JvmField val messages: List<ExportResult>)

/** A quick option's label (kind 8). */
class ResourceCallback(@JvmField val resources: Resources, @JvmField val kind: Byte) : Function1<Any?, String> {
    override fun invoke(p1: Any?): String = resources.getString((p1 as BaseSelector).id)
}

/** Hands a sheet's change (an option and its new state) on to the settings (kind 10). */
class WrapperCallback(@JvmField val transform: Function1<Any?, *>, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        transform(p1)
    }
}

/** A bookmark's actions as the popular bookmarks use them (PostsViewModel); their refresh is registered with it (DispatchingSupplier kind 25). */
abstract class PostActions : BaseViewModel(), Registry

/** Opens a popular bookmark's details (kind 1). */
class PostViewAction(@JvmField val actions: PostActions, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val posts = actions as PostsViewModel
        posts.scope.launch { posts.dataSource?.runAction(OpenBookAction(p1 as Post)) }
    }
}

/** Shows a bookmark's menu in the sheet (kind 2). */
class PostBookmarkAction(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = navigator.showBottomSheet(p1)
}

/** The export screen's leaving step (kind 0): the results still waiting are dropped. */
class ExportBinding(@JvmField val viewModel: ExportViewModel, @JvmField val state: MutableState, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        viewModel.getExport().messages.forEach { viewModel.messageHandled(it) }
    }
}

/** A toolbar action that closes the sheet before it runs. */
class MessageBinding(@JvmField val action: Function1<Any?, *>, @JvmField val navigator: Navigator) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        navigator.hideBottomSheet()
        action(p1)
    }
}

/** A labelled button: onClick runs when it is tapped; onLongClick is not reached by a tap. */
object ButtonHelper {
    @JvmStatic fun button(onClick: Function0<*>, label: String?, onLongClick: Function1<*, *>?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val clickable = Clickables.clickable(modifier ?: EmptyModifier.INSTANCE, true, null, null, { onClick(); Unit }, 0)
        InputField.render(label.orEmpty(), clickable, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
    }
}

/** A text button (mask bit 2: no modifier; bit 3: enabled by default). */
object ButtonText {
    @JvmStatic fun show(label: String, onClick: Function0<*>, modifier: Modifier3?, enabled: Boolean, composer: ComposerScope, changed: Int, mask: Int) =
        ButtonHelper.button({ if (enabled || mask and 8 != 0) onClick(); Unit }, label, null, modifier, composer, changed)
}

/** An account row (ComposeStateLambda kind 0), and a coroutine scope. */
object AppBarHelper {
    /** CoroutineScope(context). */
    @JvmStatic fun collect(context: kotlin.coroutines.CoroutineContext): TaskScope = TaskScope(context)

    /** An account's row: the service's name, the account's name (subtitle), then select (onSelect) and log out (onLogout). */
    @JvmStatic fun show(title: String, onSelect: Function0<*>, onLogout: Function0<*>, modifier: Modifier3?, subtitle: String?, actions: Any?,
                        composer: ComposerScope, changed: Int, mask: Int) {
        accountRow(title, subtitle, listOf(R.string.account_switcher_select to { onSelect(); Unit }, R.string.account_switcher_logout to { onLogout(); Unit }),
            modifier ?: EmptyModifier.INSTANCE, composer)
    }
}

/**
 * A bottom sheet of switches: each item with its label and state; a tap switches it and hands (item, new state) to
 * onChange. The switches keep their states from the items they were given until other items come.
 */
object BottomSheet {
    @JvmStatic fun show(navigator: Navigator, title: String, items: Map<*, *>, label: Function1<Any?, *>, onChange: Function1<Any?, *>, modifier: Modifier3?,
                        color: Long, composer: ComposerScope, changed: Int) {
        val itemsChanged = composer.changed(items)
        var remembered = composer.rememberedValue()
        if (itemsChanged || remembered === SlotMarkers.empty) {
            remembered = SnapshotState(items.toMap())
            composer.updateRememberedValue(remembered)
        }
        val states = remembered as SnapshotState
        composer.startReplaceGroup(-1553019100)
        if (navigator.data() != null) {
            column(modifier ?: EmptyModifier.INSTANCE, composer) {
                text(title, composer)
                for ((item, checked) in states.getValue() as Map<*, *>) {
                    toggle(label(item).toString(), checked == true, { states.setValue((states.getValue() as Map<*, *>) + (item to it)); onChange(Pair(item, it)) }, composer)
                }
                button(R.string.hint_save, { navigator.hideBottomSheet() }, composer)
            }
        }
        composer.endReplaceGroup(false)
    }
}

/**
 * The popular bookmarks (the state's posts; ComposableBlock kind 5: pulled, they load again, onRefresh): the loading indicator
 * (SwitchLambda kind 1), each bookmark (a tap opens it, its menu button shows its menu).
 */
object MapRenderer {
    @JvmStatic fun render(scope: Map<*, *>, onRefresh: Function0<*>, onOpen: Function1<Any?, *>, onMenu: Function1<Any?, *>, state: Any?, composer: ComposerScope, changed: Int) {
        val popular = state as PopularState
        val size = remember(composer) { SnapshotState(null) }
        val list = ComposableFunction(0) { _: Any?, _: Any? ->
            Columns.lazyColumn(EmptyModifier.INSTANCE, { rows: Any? ->
                rows as ListBuilder
                if (popular.loading) ListBuilder.addItem(rows, "loading", SwitchLambda(LazyItemScope, 1.toByte()), 2)
                // The tags of a popular bookmark lead nowhere.
                for (post in popular.posts) ListBuilder.addItem(rows, post.url, { _: Any?, _: Any?, _: Any? -> bookmarkRow(post, true, null, onOpen, onMenu, { _: Any? -> }, composer) }, 2)
            }, composer)
        }
        ComposableBlock(EmptyModifier.INSTANCE, size, list, null as ActionRunner?, onRefresh).invoke(composer, 0)
    }
}

/** A bookmark's menu in the sheet: save it to the user's bookmarks. */
object PostMenu {
    @JvmStatic fun show(navigator: Navigator, onSave: Function1<Any?, *>, composer: ComposerScope, changed: Int) {
        val post = navigator.data() as? Post
        bottomSheet(navigator, post?.title, composer) { button(R.string.hint_save, { navigator.hideBottomSheet(); onSave(post) }, composer) }
    }
}

/** The toolbar of a screen: the app mode's name; back leaves the screen (NavigateBack). */
object ToolbarHelper {
    /** A top-bar action: a ToolbarButton's label; a tap hands (button, its data) to onAction. */
    @JvmStatic fun renderItem(item: ToolbarItem?, onAction: Function2<Any?, Any?, *>, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        composer.startReplaceGroup(-1553019104)
        if (item is ToolbarButton) {
            val clickable = Clickables.clickable(modifier ?: EmptyModifier.INSTANCE, true, null, null, { onAction(item, item.data); Unit }, 0)
            InputField.render(item.label, clickable, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
        }
        composer.endReplaceGroup(false)
    }

    /** A menu item of the top bar: its label; a tap hands (label, icon) to onAction. */
    @JvmStatic fun renderMenu(scope: RowItemScope, label: String, onAction: Function2<Any?, Any?, *>, icon: VectorIcon?, color: Long, composer: ComposerScope, changed: Int) {
        val clickable = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onAction(label, icon); Unit }, 0)
        InputField.render(label, clickable, if (color != 0L) color else AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
    }

    /** A list item's modifier within its scope. */
    @JvmStatic fun wrapWith(modifier: Modifier3, scope: ListStyle): Modifier3 = scope.modify(modifier)

    /** Modifier.windowInsetsPadding(insets): the content padded by the insets (dp). */
    @JvmStatic fun withPadding(modifier: Modifier3, insets: InsetValues): Modifier3 =
        LayoutModifiers.paddingEach(modifier, insets.left, insets.top, insets.right, insets.bottom)

    @JvmStatic fun showToolbar(source: BookmarkSource?, onAction: Function1<Any?, *>, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            text(source?.name.orEmpty(), composer)
            button(R.string.cd_navigate_back, { onAction(BackAction) }, composer)
        }
    }

    /** The top bar's action button: a ToolbarButton shows its label; a tap (while enabled) runs onClick and hands its data to onAction. */
    @JvmStatic fun composeToolbar(source: BooleanUtils?, item: ToolbarItem?, enabled: Boolean, onClick: Function0<*>?, content: Function2<Any?, Any?, *>?,
                                  onAction: Function1<Any?, *>, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        composer.startReplaceGroup(-1553019103)
        if (item is ToolbarButton) {
            val clickable = Clickables.clickable(modifier ?: EmptyModifier.INSTANCE, enabled, null, null, { onClick?.invoke(); onAction(item.data); Unit }, 0)
            InputField.render(item.label, clickable, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
        }
        composer.endReplaceGroup(false)
    }
}

/** The export messages: the first waiting result, handed back when tapped. */
fun exportMessages(state: ExportState, onExport: Function1<Any?, *>, onHandled: Function1<Any?, *>, composer: ComposerScope) {
    val first = state.messages.firstOrNull()
    composer.startReplaceGroup(-1553019102)
    if (first != null) {
        val message = if (first == ExportResult.SUCCESS) R.string.export_feedback_success else R.string.export_feedback_failure
        button(message, { onHandled(first) }, composer)
    }
    composer.endReplaceGroup(false)
}

/** A text field that starts from value; Rename hands the typed text to onSubmit. */
fun renameField(value: String, onSubmit: Function1<Any?, *>, composer: ComposerScope) {
    var remembered = composer.rememberedValue()
    if (remembered === SlotMarkers.empty) {
        remembered = SnapshotState(value)
        composer.updateRememberedValue(remembered)
    }
    val typed = remembered as SnapshotState
    input(str(R.string.tags_rename, composer), typed, composer)
    button(R.string.tags_rename, { onSubmit(typed.getValue()) }, composer)
}

/** remember { Navigator() }. */
fun rememberSheet(composer: ComposerScope): Navigator {
    var remembered = composer.rememberedValue()
    if (remembered === SlotMarkers.empty) {
        remembered = Navigator()
        composer.updateRememberedValue(remembered)
    }
    return remembered as Navigator
}
