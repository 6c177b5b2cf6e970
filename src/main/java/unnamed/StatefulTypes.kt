// The app's states, view models and callbacks that StatefulAction's bodies use (settings' client certificate and
// notification permission, saved filters, offline copies, the editor's toolbar, export results).
package unnamed

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.security.KeyChainAliasCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.json.JSONArray
import org.json.JSONObject

/** A view model that keeps the Linkding client certificate's alias. */
interface ClientCertSetter {
    fun setClientCertAlias(alias: String?)
}

/** The settings screen's client certificate. */
data class ClientCertSetting(@JvmField val alias: String?)

/** Whether periodic sync (which notifies) is on; turning it on asks for the notification permission where it is needed. */
data class NotificationSetting(@JvmField val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun requestPermission(activity: Activity, request: Function0<*>) {
            if (Build.VERSION.SDK_INT >= 33 &&
                activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                request()
            }
        }
    }
}

/** The launcher of a permission request. */
fun interface ElementRef {
    fun launch(permission: String)
}

/** A state holding a list (app modes to choose from, or export results). */
data class ItemsHolder(@JvmField val items: List<*>)

/** A form that checks its fields and then submits them. */
interface Validator {
    fun isValid(): Boolean

    suspend fun submit()
}

/** Kind 0: submits a valid form. */
class ValidationTask(@JvmField val validator: Validator, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = validator.submit()
}

/** A list screen's loading flag and the result of its last change (a kotlin.Result, or null). */
data class FilterState(@JvmField val loading: Boolean, @JvmField val result: Any?)

/** The saved filters, kept in the settings as JSON (SAVED_FILTERS). */
class SavedFiltersViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val store: PreferencesStore) :
    CoroutineViewModel(context, dataSource) {
    @JvmField val savedFilters = MutableStateFlow(read())

    private fun read(): List<SavedFilter> {
        val array = JSONArray(store.preferences.getString("SAVED_FILTERS", "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val tags = o.getJSONArray("tags").let { t -> (0 until t.length()).map { Tag(t.getString(it)) } }
            SavedFilter(o.getString("term"), tags, o.optBoolean("matchAll", true), o.optBoolean("exactMatch", false))
        }
    }

    fun saveFilter(filter: SavedFilter) = write(savedFilters.value.filter { it != filter } + filter)

    fun deleteFilter(filter: SavedFilter) = write(savedFilters.value - filter)

    @JvmField val filters = savedFilters
    @JvmField val errors = resultChannel
    /** Applies the filter chosen in the list: the list shows its search (RestoreTagsAction). */
    fun selectFilter(filter: SavedFilter) = launchInBackground(RestoreTagsAction(filter))

    fun errorHandled() { resultChannel.value = null }

    private fun write(filters: List<SavedFilter>) {
        val array = JSONArray()
        filters.forEach { f ->
            array.put(JSONObject().put("term", f.searchTerm).put("tags", JSONArray(f.tags.map { it.name }))
                .put("matchAll", f.matchAll).put("exactMatch", f.exactMatch))
        }
        store.preferences.edit().putString("SAVED_FILTERS", array.toString()).apply()
        savedFilters.value = filters
    }
}

/** Kind 15 saves a filter (first: SavedFiltersViewModel, second: SavedFilter); kind 17 runs a pending action and clears its flag. */
class ActionTask(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (kind.toInt() == 15) {
            (first as SavedFiltersViewModel).saveFilter(second as SavedFilter)
        } else {
            (first as Function0<*>).invoke()
            (second as MutableState).setValue(false)
        }
    }
}

/** How many offline copies were just deleted. */
data class Count(@JvmField val count: Int)

enum class ExportResult { SUCCESS, FAILURE }

/** A search over the tags: its text, with the filters in force. */
interface TagQuery {
    fun query(text: String, filters: List<*>): Any?
}

class QueryHolder(@JvmField val store: TagQuery)

fun interface Filters {
    fun getFilters(): List<*>
}

class SearchText(@JvmField val text: String)

class QueryParams(@JvmField val search: SearchText)

/** Whether the editor shows its bookmark open for editing. */
enum class ViewMode { OPEN, CLOSED }

/** A toolbar to show (kind 24: the editor's). */
data class ToolbarUpdate(@JvmField val config: ToolbarItem, @JvmField val kind: Byte)

/**
 * The main screen's bars: the content's mapper (DefaultScreenMapper for the list, BookmarkActionsMapper for a bookmark
 * and a popular one, ScreenStateMapper's kinds for the others) turns the app state into them; the editor asks for its
 * action button (ToolbarUpdate kind 24). Contents without a mapper get Back alone.
 */
class ToolbarViewModel(context: CoroutineContext, dataSource: ViewModelDataSource, @JvmField val resources: StringResources) :
    CoroutineViewModel(context, dataSource) {
    @JvmField val toolbar = MutableStateFlow<ToolbarUpdate?>(null)
    private val listMapper = DefaultScreenMapper(resources)
    private val popularMapper = ScreenStateMapper(resources, 4)
    private val bookmarkMapper = BookmarkActionsMapper(listMapper, popularMapper, resources)

    @JvmField
    val bars: StateFlow<ActionScreenState> = combine(dataSource.state, toolbar) { app, update ->
        val state = mapperOf(app.content)?.invoke(ActionScreenState(), app) as ActionScreenState? ?: ActionScreenState(navigation = ActionSet())
        if (update?.kind?.toInt() == 24 && (app.content is PostScreenData || app.content is NoData)) state.copy(actionButton = update.config) else state
    }.stateIn(scope, SharingStarted.Eagerly, ActionScreenState())

    private fun mapperOf(content: Content): Function2<Any?, Any?, Any?>? = when (content) {
        is PostListContent -> { state, app -> listMapper.map(state as ActionScreenState, app as AppState) }
        is ContentState, is PopularPostContent -> bookmarkMapper
        is AccountsSource -> ScreenStateMapper(resources, 0)
        is PostScreenData, is NoData -> ScreenStateMapper(resources, 1)
        is NotesState -> ScreenStateMapper(resources, 2)
        is OfflineCopiesState -> ScreenStateMapper(resources, 3)
        is ExpandedContent -> popularMapper
        is SavedTagState -> ScreenStateMapper(resources, 5)
        is TagEditorState -> ScreenStateMapper(resources, 6)
        is TypedNode -> ScreenStateMapper(resources, 7)
        is PreferencesSource -> ScreenStateMapper(resources, 8)
        else -> null
    }

    fun setToolbar(update: ToolbarUpdate) {
        toolbar.value = update
    }
}

/** Yes on the unsaved-changes dialog: leaves the editor. */
class PositiveClickListener(@JvmField val viewModel: CoroutineViewModel, @JvmField val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = viewModel.launchInBackground(BackAction)
}

/** Hands the alias that the user chose in the system's certificate chooser to a setter, on the main thread. */
class KeyChainCallback(@JvmField val setter: Function1<String?, *>, @JvmField val activity: Activity) : KeyChainAliasCallback {
    override fun alias(alias: String?) {
        activity.runOnUiThread { setter(alias) }
    }
}
