// The app's composables and state that SwitchLambda and ComposableContentLambda (merged lambdas) show: saved filters, tag and parameter chips, match options, settings rows.
package unnamed

import com.fibelatti.pinboard.R
import kotlinx.coroutines.flow.Flow

private fun show(text: String, composer: ComposerScope, onClick: (() -> Unit)? = null) {
    val modifier = if (onClick == null) EmptyModifier.INSTANCE else Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onClick(); Unit }, 0)
    InputField.render(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
}

/** The screen's feedback host (LocalSnackbarHost of the app's scaffold). */
object AppControllerLocal {
    @JvmField val local = LocalKey { FeedbackHost() }
}

/** A chip: its text and optional icon (mask: the defaults of the other parameters). */
class ChipItem(@JvmField val text: String, @JvmField val icon: Any?, mask: Int) {
    override fun toString() = text
}

/** The app's chip group: a row of chips; a tap hands the chip to onClick. */
object UiComponents {
    @JvmStatic fun chipGroup(items: List<*>, onClick: Function1<Any?, *>, modifier: Modifier3?, a: Any?, b: Any?, spacing: Float, c: Any?,
                             style: TextStyleSpec?, d: Float, composer: ComposerScope, changed: Int, mask: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            for (item in items) {
                val chip = item as ChipItem
                composer.startMovableGroup(-3, chip.text)
                show(chip.text, composer) { onClick(chip) }
                composer.endGroup(false)
            }
        }
    }
}

/** A dialog's shown value: null while the dialog is hidden. */
class DialogState(@JvmField val value: MutableState)
object DialogStates {
    @JvmStatic fun remember(saver: Any?, composer: ComposerScope, mask: Int): DialogState {
        var state = composer.rememberedValue()
        if (state === SlotMarkers.empty) {
            state = DialogState(SnapshotState(null))
            composer.updateRememberedValue(state)
        }
        return state as DialogState
    }
}

/** rememberSaveable's saver of a serializable value (the stand-in composer keeps values in memory). */
object Serializers {
    @JvmStatic fun saver(serializer: Any?, composer: ComposerScope): Any? = serializer
}

/** The view model's errors as a flow. */
object FlowAdapters {
    @JvmStatic fun adapt(flow: Flow<*>): Flow<*> = flow
}

/** An error dialog: the error's message; dismissing it runs onHandled. */
object ErrorDialogs {
    @JvmStatic fun show(error: Throwable?, onHandled: Function0<*>, modifier: Modifier3?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.startReplaceGroup(if (error == null) 1 else 2)
        if (error != null) {
            show(error.message ?: error.toString(), composer)
            show(StringResources.get(R.string.hint_ok, composer), composer) { onHandled() }
        }
        composer.endReplaceGroup(false)
    }
}

/** A saved filter's actions: kind 12 applies it. */
class FilterAction(@JvmField val viewModel: SavedFiltersViewModel, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = viewModel.selectFilter(p1 as SavedFilter)
}

/** A dialog's actions: kind 3 shows it for the value. */
class DialogAction(@JvmField val state: DialogState, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = state.value.setValue(p1)
}

/** The saved filters list and the delete dialog. */
object FilterScreens {
    /** Each filter's row (SwitchLambda kind 1) applies it when tapped (onSelect); its delete icon hands it to onDelete. */
    @JvmStatic fun list(filters: List<*>?, onSelect: Function1<Any?, *>, onDelete: Function1<Any?, *>, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            for (filter in filters.orEmpty()) {
                composer.startMovableGroup(-2, filter)
                Columns.column(Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onSelect(filter); Unit }, 0), composer) {
                    SwitchLambda(filter, 1.toByte()).invoke(composer, 0)
                }
                IconButtons.iconButton(VectorPainters.rememberPainter(ActionIcons.placeholder("Delete"), composer), StringResources.get(R.string.quick_actions_delete, composer),
                    { onDelete(filter); Unit }, null, 0L, null, composer, 0, 8)
                composer.endGroup(false)
            }
        }
    }

    /** The delete confirmation of the dialog's filter: Delete hands it to onConfirm and hides the dialog. */
    @JvmStatic fun dialog(state: DialogState, onConfirm: Function1<Any?, *>, composer: ComposerScope, changed: Int) {
        val filter = state.value.getValue()
        composer.startReplaceGroup(if (filter == null) 1 else 2)
        if (filter != null) {
            show((filter as SavedFilter).searchTerm, composer)
            show(StringResources.get(R.string.quick_actions_delete, composer), composer) { state.value.setValue(null); onConfirm(filter) }
        }
        composer.endReplaceGroup(false)
    }
}

/** The tags shown as a list of chips. */
class TagList(@JvmField val tags: List<Tag>)
object TagChips {
    @JvmStatic fun render(list: TagList, onClick: Any?, modifier: Modifier3?, a: Any?, spacing: Float, b: Any?, composer: ComposerScope, changed: Int, mask: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            for (tag in list.tags) show(tag.name, composer)
        }
    }
}

/** The advanced search options: match all tags (or any), exact match (or partial), and the selected tags (a tag state: their header counts them). */
class MatchOptions(@JvmField val matchAll: Boolean, @JvmField val exactMatch: Boolean, @JvmField val items: List<Tag>) : TagsState(selectedTags = items)

/** A match option's checkbox: kind 0 changes match-all, kind 1 exact match; onChange gets (matchAll, exactMatch). */
class MatchHandler(@JvmField val onChange: Function2<Any?, Any?, *>, @JvmField val options: MatchOptions, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (kind.toInt() == 0) onChange(p1, options.exactMatch) else onChange(options.matchAll, p1)
    }
}

/** A selected tag's chip: a tap (or its remove icon) hands on the selection without the chip's tag. */
class SelectHandler(@JvmField val onSelectionChange: Function1<Any?, *>, @JvmField val options: MatchOptions, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        onSelectionChange(options.items.filter { it.value != (p1 as ChipItem).text })
    }
}

/** A row with a checkbox: the title, the description under it; a tap hands the new state to onChange. */
object CheckboxRows {
    @JvmStatic fun render(title: String, checked: Boolean, onChange: Function1<Any?, *>, modifier: Modifier3?, description: String?, icon: Any?,
                          composer: ComposerScope, changed: Int, defaults: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            show((if (checked) "☑ " else "☐ ") + title, composer) { onChange(!checked) }
            if (description != null) show(description, composer)
        }
    }
}

/** The editor's bookmark header: its service, title, URL, description and notes. */
object BookmarkEditor {
    @JvmStatic fun edit(source: BookmarkSource?, title: String?, url: String?, description: String?, notes: String?, composer: ComposerScope, changed: Int) {
        Columns.column(EmptyModifier.INSTANCE, composer) {
            for (value in listOf(title, url, description, notes)) if (!value.isNullOrEmpty()) show(value, composer)
        }
    }
}

/** A top-bar action: its icon (or none: a text button) and label; a tap hands it to onClick. */
open class IconContent(@JvmField val icon: VectorIcon?, @JvmField val label: String)
class IconClickAction(@JvmField val onClick: Function1<Any?, *>, @JvmField val content: IconContent, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() { onClick(content) }
}

/** A menu item of the top bar: its label and icon. */
open class ItemState
class ToolbarItemState(@JvmField val label: String, @JvmField val icon: VectorIcon?) : ItemState()

/** Animated content's data as its content lambda receives it. */
class ContentData(@JvmField val value: Any?)

/** The typed URL parameter of the "remove URL parameters" setting. */
class ParamsState(@JvmField val text: MutableState)

/** Adds the typed parameter to the set (kind-less: the submit action) and clears the field. */
class ParamsAction(@JvmField val state: ParamsState, @JvmField val onParametersChange: Function1<Any?, *>, @JvmField val parameters: java.util.TreeSet<*>) : Function0<Unit> {
    override fun invoke() {
        val typed = (state.text.getValue() as String?).orEmpty().trim()
        if (typed.isNotEmpty()) {
            onParametersChange(java.util.TreeSet<Any?>(parameters).apply { add(typed) })
            state.text.setValue("")
        }
    }
}

/** The keyboard's Done (kind 1) and Enter (kind 3) submit the field. */
class ResetHandler(@JvmField val onSubmit: Function0<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { onSubmit(); return true }
}
class ChangeTrigger(@JvmField val onSubmit: Function0<*>, @JvmField val kind: Byte) : ChangeListener, Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { onSubmit() }
}

/** The field's trailing "+" button: submits it. */
class ParamsCallback(@JvmField val onSubmit: Function0<*>, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        show("+", composer as ComposerScope) { onSubmit() }
        return Unit
    }
}

/** A chip's handlers: kind 15 hands on the parameter set without the chip's parameter; kind 3 (a press indication's effect) clears the shown press. */
class PressHandler(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 15) {
            (first as Function1<Any?, *>)(java.util.TreeSet<Any?>(second as java.util.TreeSet<*>).apply { remove((p1 as ChipItem).text) })
        } else {
            (first as MutableState).setValue(null)
        }
        return Unit
    }
}

/** A text field in a row: the state's text, typed into; the trailing content beside it. */
object TextFieldRow {
    @JvmStatic fun render(state: ParamsState, modifier: Modifier3?, readOnly: Boolean, style: TextStyleSpec?, label: Any?, leading: ComposableFunction?, trailing: ComposableFunction?,
                          prefix: Any?, singleLine: Boolean, placeholder: Any?, options: InputOptions?, onAction: ChangeListener?, behavior: Any?, shape: Any?, colors: Any?,
                          a: Any?, b: Any?, composer: ComposerScope, changed: Int, changed1: Int, defaults: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            TextFieldUi.textField(state.text.getValue() as String? ?: "", { state.text.setValue(it); Unit }, EmptyModifier.INSTANCE, true, style, null, null, true, 1, 1, null, null, null, null, null, composer, 0)
            trailing?.invoke(composer, 0)
        }
    }
}

/** The text field's behaviour and selection colours (the theme's). */
object InputBehaviors {
    @JvmField val defaultBehavior: Any = this
}

/** The date format setting: the format in force. */
class DateFormatSetting(@JvmField val dateInfo: DateInfo)

/** A date format's label (kind 25): its pattern. */
class ClearAction(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as DateInfo).dateString
}

/** The date formats to choose from (kind 27): date and time, date only, none. */
class ResetAction(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = listOf(ShortDateFormat(true), ShortDateFormat(false), TimeFormats.HIDDEN)
}

/** A chosen date format (kind 1): handed to onDateChange with the setting it replaces. */
class DateSelector(@JvmField val onDateChange: Function2<Any?, Any?, *>, @JvmField val setting: DateFormatSetting, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { onDateChange(p1, setting) }
}

/** A date format option's row content (kind 19): its label, marked when it is the one in force. */
class SettingsItem(@JvmField val setting: DateFormatSetting, @JvmField val onDateChange: Function2<Any?, Any?, *>, @JvmField val kind: Byte) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(option: Any?, selected: Any?, composer: Any?, changed: Any?): Any? {
        show((if (option == setting.dateInfo) "● " else "○ ") + (option as DateInfo).dateString, composer as ComposerScope)
        return Unit
    }
}

/** Settings rows: the service row (its name; a tap runs onClick) and a choice among options. */
object PreferenceRows {
    @JvmStatic fun render(source: BookmarkSource?, onClick: Function0<*>, onLongClick: Function0<*>, modifier: Modifier3?, a: Any?, composer: ComposerScope, changed: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            show(source?.name.orEmpty(), composer) { onClick() }
        }
    }

    @JvmStatic fun renderSetting(current: Any?, label: Function1<Any?, *>, title: Int, options: Function0<*>, onSelect: Function1<Any?, *>, modifier: Modifier3?,
                                 content: ComposableFunction?, composer: ComposerScope, changed: Int, defaults: Int) {
        Columns.column(modifier ?: EmptyModifier.INSTANCE, composer) {
            show(StringResources.get(title, composer) + ": " + label(current), composer)
            for (option in options() as List<*>) {
                composer.startMovableGroup(-4, option)
                Columns.column(Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onSelect(option); Unit }, 0), composer) {
                    if (content != null) content.render(option, option == current, composer, 0) else show(label(option).toString(), composer)
                }
                composer.endGroup(false)
            }
        }
    }
}

/** Animated visibility's content. */
fun interface Expandable { fun content(composer: ComposerScope) }

