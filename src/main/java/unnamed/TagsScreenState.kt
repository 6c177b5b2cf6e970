// The tag screen's state that DispatchAction kinds 13-15 and its default case build: its tags, sort, status and sync flags,
// the preferences they read and write, and what the state is made from.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

abstract class TagsStatus
object IdleStatus : TagsStatus()
object SyncingStatus : TagsStatus()
object LoadedStatus : TagsStatus()
object PartialStatus : TagsStatus()
class TagsContent(@JvmField val items: List<Any?>, @JvmField val totalCount: Int, @JvmField val showCounts: Boolean, @JvmField val alphabetize: Boolean)
class TagsPage(@JvmField val tags: List<Any?>, @JvmField val totalCount: Int, @JvmField val showCounts: Boolean, @JvmField val complete: Boolean)
class TagsLoaded(@JvmField val page: TagsPage)
class TagsAdded(@JvmField val page: TagsPage)
class SizedList(@JvmField val size: Int, @JvmField val items: List<Any?>)
class TagsScreenState(
    @JvmField val action: Any?, @JvmField val tags: TagsContent?, @JvmField val displayFlag: Boolean, @JvmField val sortType: SortType?,
    @JvmField val recent: SizedList?, @JvmField val status: TagsStatus?, @JvmField val syncing: Boolean, @JvmField val syncEnabled: Boolean,
) {
    companion object {
        /** Mask bits keep a field: 1 tags, 2 displayFlag, 4 sortType, 8 recent, 16 status, 32 syncing, 64 syncEnabled, 128 action. */
        @JvmStatic
        fun copy(s: TagsScreenState, tags: TagsContent?, displayFlag: Boolean, sortType: SortType?, recent: SizedList?, status: TagsStatus?,
                 syncing: Boolean, syncEnabled: Boolean, mask: Int) = TagsScreenState(
            s.action, if (mask and 1 != 0) s.tags else tags, if (mask and 2 != 0) s.displayFlag else displayFlag,
            if (mask and 4 != 0) s.sortType else sortType, if (mask and 8 != 0) s.recent else recent, if (mask and 16 != 0) s.status else status,
            if (mask and 32 != 0) s.syncing else syncing, if (mask and 64 != 0) s.syncEnabled else syncEnabled,
        )
    }
}
interface SyncCheck { fun isEnabled(): Boolean }
interface SortSource { fun currentSortType(): SortType }
class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences)

/** The stored preferences; listeners hear of each change through changes. */
class StoredPreferences(context: Context, strings: StringResources, @JvmField val store: PreferenceStore) : UserPreferences(context, strings) {
    @JvmField val changes = MutableStateFlow(0)

    fun notifyChanged() {
        changes.value = changes.value + 1
    }

    fun readDisplayFlag() = store.sharedPreferences.getBoolean("SHOW_DESCRIPTION_IN_LISTS", false)
}
class ListHost(@JvmField val preferences: UserPreferences, @JvmField val syncCheck: SyncCheck)
class SortSelection(@JvmField val sortType: SortType)
class ListStateFactory(@JvmField val preferences: UserPreferences, @JvmField val sortSource: SortSource, @JvmField val syncCheck: SyncCheck)
