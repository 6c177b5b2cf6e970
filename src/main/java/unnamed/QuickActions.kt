// The bookmark quick actions (besides ToggleReadLater, PasteTags and SaveOfflineCopy): each acts on one post, by name.
package unnamed

import com.fibelatti.pinboard.R

/** Copies the post's tags, to paste them on another post. */
data class ValueAction(@JvmField val post: Post, @JvmField val value: List<*>) :
    BaseSelector(R.string.quick_actions_copy_tags, ActionIcons.placeholder("ContentCopy")) {
    override fun getName() = "COPY_TAGS"
}

data class LinkdingAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_edit, ActionIcons.placeholder("Edit")) {
    override fun getName() = "EDIT"
}

/** Archives the post, or unarchives it if it is archived (Linkding). */
data class UrlAction(@JvmField val post: Post) : BaseSelector(
    if (post.isArchived == true) R.string.menu_link_unarchive else R.string.menu_link_archive,
    if (post.isArchived == true) MenuIcons.unarchiveIcon() else ComposeHelpers.archiveIcon(),
) {
    override fun getName() = "TOGGLE_ARCHIVED"
}

data class OpenAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_delete, ActionIcons.placeholder("Delete")) {
    override fun getName() = "DELETE"
}

data class TitledLinkAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_copy_url, ActionIcons.placeholder("Link")) {
    override fun getName() = "COPY_URL"
}

data class ShareAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_share, ActionIcons.placeholder("Share")) {
    override fun getName() = "SHARE"
}

data class ExpandDescriptionAction(@JvmField val post: Post) :
    BaseSelector(R.string.quick_actions_expand_description, ActionIcons.placeholder("Notes")) {
    override fun getName() = "EXPAND_DESCRIPTION"
}

data class OpenUrlAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_open_in_browser, ActionIcons.placeholder("OpenInBrowser")) {
    override fun getName() = "OPEN_BROWSER"
}

data class WaybackSearchAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_search_wayback, ActionIcons.placeholder("History")) {
    override fun getName() = "SEARCH_WAYBACK"
}

data class WaybackSaveAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_save_wayback, ActionIcons.placeholder("Save")) {
    override fun getName() = "SUBMIT_WAYBACK"
}

data class ArchiveTodayAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_save_archive_today, ActionIcons.placeholder("Save")) {
    override fun getName() = "SUBMIT_ARCHIVE_TODAY"
}

data class GhostArchiveAction(@JvmField val post: Post) : BaseSelector(R.string.quick_actions_save_ghost_archive, ActionIcons.placeholder("Save")) {
    override fun getName() = "SUBMIT_GHOST_ARCHIVE"
}

object ActionText {
    /** The rename field of a tag (ComposeStateLambda kind 6): Rename hands the typed name to onSubmit. */
    @JvmStatic
    fun show(name: String, onSubmit: Function1<Any?, *>, composer: ComposerScope, changed: Int) = renameField(name, onSubmit, composer)

    /**
     * The quick actions of a post in the app mode: read later needs an API, the archive toggle is Linkding's,
     * copy tags needs tags on the post and paste tags some copied tags.
     */
    @JvmStatic
    fun filterPosts(post: Post, appMode: BookmarkSource, copiedTags: List<Tag>): List<BaseSelector> = buildList {
        if (appMode != BookmarkSource.NO_API) add(ToggleReadLaterAction(post))
        add(LinkdingAction(post))
        if (!post.tags.isNullOrEmpty()) add(ValueAction(post, post.tags))
        if (copiedTags.isNotEmpty()) add(PasteTags(post, copiedTags))
        if (appMode == BookmarkSource.LINKDING) add(UrlAction(post))
        add(OpenAction(post))
        add(TitledLinkAction(post))
        add(ShareAction(post))
        add(ExpandDescriptionAction(post))
        add(OpenUrlAction(post))
        add(WaybackSearchAction(post))
        add(WaybackSaveAction(post))
        add(ArchiveTodayAction(post))
        add(GhostArchiveAction(post))
        add(SaveOfflineCopyAction(post))
    }
}
