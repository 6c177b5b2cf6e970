package unnamed

/**
 * The user's settings, kept in the app's preferences.
 */
interface Database {
    /** The base URL of the Pinboard API (a setting; the real service by default). */
    val pinboardApiBaseUrl: String

    /** The URL of the user's Linkding server, "" before a Linkding login. */
    val linkdingInstanceUrl: String

    val useBlockQuote: Boolean
    val defaultPrivate: Boolean?
    val defaultReadLater: Boolean?
    val defaultTags: List<Tag>

    /** When the editor of a shared link opens (EDIT_AFTER_SHARING: "AFTER_SAVING" or before). */
    val editAfterSharing: EditAfterSharing

    /** How the list shows a bookmark's date (DATE_FORMAT: NO_DATE, DATE_ONLY, else date and time). */
    fun timeFormat(): DateInfo

    /** The list order (PREFERRED_SORT_TYPE, by name; newest first by default). */
    fun preferredSortType(): SortType

    /** How often the bookmarks sync in the background (PERIODIC_SYNC, in hours; 24 by default). */
    fun syncInterval(): SyncInterval
}

/** The settings that the periodic sync reads (SyncBookmarksWorker's postsStore). */
interface PostsStore {
    fun preferredSortType(): SortType
}

/** The settings over PreferencesStore, under the keys that the app reads and writes. */
class DatabaseImpl(
    @JvmField val store: PreferencesStore,
    @JvmField val keys: KeyRepository?,
) : Database, PostsStore {

    private val preferences get() = store.preferences

    /** The settings are read from the preferences on each access: nothing is kept to reload. */
    fun refresh() {}

    /** The setting, else the system property pinboard.apiBaseUrl (how a run points it at a stand-in), else the real service. */
    override val pinboardApiBaseUrl: String
        get() = preferences.getString(PINBOARD_API_BASE_URL, null)
            ?: System.getProperty("pinboard.apiBaseUrl") ?: DEFAULT_PINBOARD_API_BASE_URL

    override val linkdingInstanceUrl: String
        get() = preferences.getString(LINKDING_INSTANCE_URL, null).orEmpty()

    override val useBlockQuote: Boolean
        get() = preferences.getBoolean("USE_BLOCKQUOTE", false)

    override val defaultPrivate: Boolean?
        get() = if (preferences.contains("DEFAULT_PRIVATE")) preferences.getBoolean("DEFAULT_PRIVATE", false) else null

    override val defaultReadLater: Boolean?
        get() = if (preferences.contains("DEFAULT_READ_LATER")) preferences.getBoolean("DEFAULT_READ_LATER", false) else null

    override val editAfterSharing: EditAfterSharing
        get() = if (preferences.getString("EDIT_AFTER_SHARING", null) == "AFTER_SAVING") AfterSaving else BeforeSaving

    override fun timeFormat(): DateInfo = when (preferences.getString("DATE_FORMAT", null)) {
        "NO_DATE" -> TimeFormats.HIDDEN
        "DATE_ONLY" -> ShortDateFormat(false)
        else -> ShortDateFormat(true)
    }

    override fun preferredSortType(): SortType =
        preferences.getString("PREFERRED_SORT_TYPE", null).let { name -> SORT_TYPES.firstOrNull { it.name == name } } ?: ByDateAddedDesc

    override fun syncInterval(): SyncInterval =
        preferences.getLong("PERIODIC_SYNC", 24L).let { hours -> SyncInterval.entries.firstOrNull { it.value == hours } } ?: SyncInterval.EVERY_24_HOURS

    /** Comma-joined under DEFAULT_TAGS. */
    override val defaultTags: List<Tag>
        get() = preferences.getString("DEFAULT_TAGS", null).orEmpty().split(",").filter { it.isNotBlank() }.map { Tag(it) }

    /** The saved token of the Pinboard account ("" when logged out). */
    val pinboardToken: String
        get() = store.pinboardToken ?: preferences.getString("PINBOARD_AUTH_TOKEN", null).orEmpty()

    /** The saved token of the Linkding account ("" when logged out). */
    val linkdingToken: String
        get() = store.linkdingToken ?: preferences.getString("LINKDING_AUTH_TOKEN", null).orEmpty()

    companion object {
        const val PINBOARD_API_BASE_URL = "PINBOARD_API_BASE_URL"
        const val DEFAULT_PINBOARD_API_BASE_URL = "https://api.pinboard.in/v1/"
        const val LINKDING_INSTANCE_URL = "LINKDING_INSTANCE_URL"
    }
}
