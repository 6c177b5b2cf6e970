// A page of Linkding's bookmark list as PeriodicSyncJob reads it.
package unnamed

import org.json.JSONArray

/** The results of a page. */
class ServerResponse(@JvmField val entries: JSONArray)

typealias BookmarkItem = LinkdingBookmarkEntity
