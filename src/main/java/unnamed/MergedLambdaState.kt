// App state holders that the merged suspend lambda PinboardSuspendLambda works on.
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** The app mode that a login form follows. */
class BookmarkFilter(@JvmField val source: BookmarkSource?)

/** A saved search's filter. */
class Filter(@JvmField val term: String, @JvmField val tags: List<Tag>)

/** A bookmark list query: its parts and the filter in force. */
class PostState(
    @JvmField val category: Any?,
    @JvmField val sortType: Any?,
    @JvmField val term: Any?,
    @JvmField val tags: Any?,
    @JvmField val offset: Any?,
    @JvmField val isLoading: Any?,
    @JvmField val error: Any?,
    @JvmField val filter: Filter?,
) {
    companion object {
        /** copy with a mask: a set bit keeps the source's field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(source: PostState, category: Any?, sortType: Any?, term: Any?, tags: Any?, offset: Any?, isLoading: Any?, error: Any?, filter: Filter?, mask: Int) =
            PostState(
                if (mask and 1 != 0) source.category else category,
                if (mask and 2 != 0) source.sortType else sortType,
                if (mask and 4 != 0) source.term else term,
                if (mask and 8 != 0) source.tags else tags,
                if (mask and 16 != 0) source.offset else offset,
                if (mask and 32 != 0) source.isLoading else isLoading,
                if (mask and 64 != 0) source.error else error,
                if (mask and 128 != 0) source.filter else filter,
            )
    }
}

/** An export: the written file and where the user wants it. */
class CopyRequest(@JvmField val uri: Uri, @JvmField val file: File)

class ContentResolverHolder(@JvmField val resolver: ContentResolver)

/** The search screen's handler; a Recorder keeps the searches run. */
interface SearchHandler

interface Recorder : SearchHandler {
    fun record(title: String?)
}

/** The folder that files of an app mode go in. */
class FileHolder(@JvmField val directory: Lazy<File>)

/** The tag field's suggestions and where they come from. */
class TagsFlowHolder(@JvmField val state: MutableState)

class ItemHolder(@JvmField val source: Source?)

class DefaultTagsSource(@JvmField val post: Post) : Source

class RecentTagsSource(@JvmField val state: TagsSource) : Source

class TagUpdate(@JvmField val kind: Int, @JvmField val items: List<Any?>)

/** The labels of a list. */
class LabelListState {
    @JvmField var labels: List<*>? = null
}

enum class SettingsItemType { MENU, SEARCH }

/** A settings entry: expanded, or the value that it applies. */
class MenuSource(@JvmField val expanded: Boolean, @JvmField val value: Any?) : Source

class SearchSource(@JvmField val expanded: Boolean, @JvmField val value: Any?) : Source

/** An import whose old data is deleted in two steps. */
interface ImportAction {
    fun delete(step: Int)
}

/** The suspend block that runs one delete step of an import. */
class DeleteAction(@JvmField val action: ImportAction, completion: Any?, @JvmField val step: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        action.delete(step.toInt())
        return Unit
    }
}

/** The settings that a write goes to. */
class DatabaseHolder(@JvmField val database: Database)
