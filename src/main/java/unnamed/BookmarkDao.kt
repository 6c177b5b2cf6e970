package unnamed

/**
 * The app's bookmark mappers: between Post and the rows kept for Pinboard (SummaryInfo) and for
 * Linkding (LinkdingBookmarkEntity), with dates shown as the app shows them. kind tells the
 * service whose rows a mapper is made for (1 Linkding, 3 Pinboard); each maps both.
 */
class BookmarkDao @JvmOverloads constructor(
    @JvmField val dates: IdGenerator,
    @JvmField val kind: Byte,
    @JvmField val remote: Boolean = false,
) {
    // Pinboard

    fun toPost(row: SummaryInfo): Post = Post(
        row.href,
        row.description.orEmpty(),
        row.extended.orEmpty(),
        row.hash,
        row.time,
        dates.display(row.time),
        row.time,
        dates.display(row.time),
        row.shared == "no",
        row.toread == "yes",
        tags(row.tags),
        null,
        null,
        null,
        null,
        null,
        row.pendingSync,
    )

    fun convert(rows: List<SummaryInfo>): List<Post> = rows.map(::toPost)

    fun toEntity(post: Post): SummaryInfo = SummaryInfo(
        post.url,
        post.title,
        post.description,
        post.id,
        post.dateAdded,
        if (post.isPrivate == true) "no" else "yes",
        if (post.readLater == true) "yes" else "no",
        tagText(post),
        post.pendingSync,
    )

    // Linkding

    fun apply(row: LinkdingBookmarkEntity): Post = Post(
        row.url,
        row.title,
        row.description,
        row.id,
        row.dateAdded,
        dates.display(row.dateAdded),
        row.dateModified,
        dates.display(row.dateModified),
        row.shared?.not(),
        row.unread,
        tags(row.tagNames),
        row.notes,
        row.websiteTitle,
        row.websiteDescription,
        row.faviconUrl,
        row.isArchived,
        row.pendingSync,
    )

    fun map(row: LinkdingBookmarkEntity): Post = apply(row)

    fun mapList(rows: List<LinkdingBookmarkEntity>): List<Post> = rows.map(::apply)

    fun toBookmark(post: Post): LinkdingBookmarkEntity = LinkdingBookmarkEntity(
        post.id,
        post.url,
        post.title,
        post.description,
        post.notes,
        post.websiteTitle,
        post.websiteDescription,
        post.faviconUrl,
        post.isArchived,
        post.readLater,
        post.isPrivate?.not(),
        tagText(post),
        post.dateAdded,
        post.dateModified,
        post.pendingSync,
    )

    companion object {
        /** Space-separated tag names to tags (null when there are none). */
        @JvmStatic
        fun tags(text: String?): List<Tag>? =
            text.orEmpty().split(" ").filter { it.isNotBlank() }.map { Tag(it) }.takeIf { it.isNotEmpty() }

        @JvmStatic
        fun tagText(post: Post): String = post.tags.orEmpty().joinToString(" ") { (it as Tag).name }
    }
}
