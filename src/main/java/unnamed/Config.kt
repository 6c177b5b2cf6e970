package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** A request's budget of characters for its free text (a bookmark's extended description): what its other fields leave. */
class TextLimit(@JvmField val limit: Int) : AbstractCoroutineContextElement(TextLimit) {
    companion object Key : CoroutineContext.Key<TextLimit>
}

/** Runs a call whose free text keeps at most limit characters (none when the other fields use the whole budget). */
suspend fun <T> limitedCall(limit: Int, call: suspend () -> T): T = withContext(TextLimit(limit.coerceAtLeast(0))) { call() }

/**
 * The client of the service's API: the Pinboard API (v1) or, for a Linkding account (kind 1), the
 * Linkding server's REST API. Answers are read into the rows that the app keeps.
 */
class Config(@JvmField val service: ApiService, @JvmField val kind: Byte) {

    // Pinboard

    /** The time of the last change to the account's bookmarks. */
    suspend fun getLastUpdate(): String = pinboard("posts/update").getString("update_time")

    /** getLastUpdate as compiled callers enter it (ResultContinuation2 is its frame). */
    fun process(continuation: kotlin.coroutines.Continuation<Any?>): Any? = ConfigFrames.lastUpdate(this, continuation)

    suspend fun getAllPosts(): List<SummaryInfo> = batchLoad(0, -1)

    /** A chunk of all bookmarks: count from offset (count -1: all of them). */
    suspend fun batchLoad(offset: Int, count: Int): List<SummaryInfo> {
        val parameters = mutableListOf("start" to offset.toString())
        if (count >= 0) parameters += "results" to count.toString()
        val array = JSONArray(service.call(HttpMethod.Get, "posts/all", parameters).bodyAsText())
        return (0 until array.length()).map { pinboardPost(array.getJSONObject(it)) }
    }

    /** The bookmarks saved with this URL (none or one). */
    suspend fun getPost(url: String): List<SummaryInfo> {
        val text = service.call(HttpMethod.Get, "posts/get", listOf("url" to url)).bodyAsText()
        @Suppress("UNCHECKED_CAST")
        return (Json.Default.decodeFromString(GetPostDtoSerializer.INSTANCE, text) as GetPostDto).posts as List<SummaryInfo>
    }

    /** Saves a bookmark: "done", or the reason that it was not saved. */
    suspend fun addPost(post: SummaryInfo, replace: Boolean): String {
        val parameters = listOf(
            "url" to post.href,
            "description" to post.description.orEmpty(),
            "extended" to post.extended.orEmpty(),
            "tags" to post.tags,
            "shared" to post.shared,
            "toread" to post.toread,
            "replace" to if (replace) "yes" else "no",
        ) + if (post.time.isNotEmpty()) listOf("dt" to post.time) else emptyList()
        return pinboard("posts/add", *parameters.toTypedArray()).getString("result_code")
    }

    /** Saves a bookmark with its sent fields as PostRepository made them; its description is cut to the budget of a limitedCall. */
    suspend fun addPost(post: Post, summary: String, shared: String?, toRead: String?, tags: String): String {
        val limit = currentCoroutineContext()[TextLimit]?.limit
        val extended = if (limit == null) post.description else post.description.take(limit)
        return addPost(SummaryInfo(post.url, summary, extended, post.id, post.dateAdded, shared ?: "yes", toRead ?: "no", tags, null), true)
    }

    suspend fun deletePost(url: String): String = pinboard("posts/delete", "url" to url).getString("result_code")

    /** Every tag with the number of bookmarks that carry it. */
    suspend fun getTags(): List<Tag> {
        val tags = pinboard("tags/get")
        return tags.keys().asSequence().map { Tag(it, tags.getInt(it)) }.toList()
    }

    /** Renames a tag on every bookmark: "done", or the reason that it was not renamed. */
    suspend fun renameTag(old: String, new: String): String {
        val text = service.call(HttpMethod.Get, "tags/rename", listOf("old" to old, "new" to new)).bodyAsText()
        return (Json.Default.decodeFromString(RenameTagResponseDtoSerializer.INSTANCE, text) as ValueWrapper).value
    }

    suspend fun getNotes(): List<NoteDto> {
        val notes = pinboard("notes/list").getJSONArray("notes")
        return (0 until notes.length()).map { note(notes.getJSONObject(it)) }
    }

    suspend fun getNote(id: String): NoteDto = note(pinboard("notes/$id"))

    /** The bookmarks popular on the service now (its popular feed: url u, title d, notes n, tags t). */
    suspend fun getPopular(): List<Post> {
        val array = JSONArray(service.call(HttpMethod.Get, "popular", emptyList()).bodyAsText())
        return (0 until array.length()).map { i ->
            val json = array.getJSONObject(i)
            val tags = json.optJSONArray("t")?.let { t -> (0 until t.length()).map { Tag(t.getString(it)) } }.orEmpty()
            Post(json.getString("u"), json.optString("d"), json.optString("n"), json.getString("u"), "", "", "", "", false, false, tags, null, null, null, null, null, null)
        }
    }

    private suspend fun pinboard(path: String, vararg parameters: Pair<String, String>): JSONObject =
        JSONObject(service.call(HttpMethod.Get, path, parameters.toList()).bodyAsText())

    private fun pinboardPost(json: JSONObject) = SummaryInfo(
        json.getString("href"),
        json.optString("description"),
        json.optString("extended"),
        json.getString("hash"),
        json.getString("time"),
        json.optString("shared", "yes"),
        json.optString("toread", "no"),
        json.optString("tags"),
        null,
    )

    private fun note(json: JSONObject) = NoteDto(
        31,
        json.getString("id"),
        json.optString("title"),
        json.optString("created_at"),
        json.optString("updated_at"),
        json.optString("text"),
    )

    // Linkding

    /** A page of the bookmarks (archived ones apart) and how many there are in all. */
    suspend fun getBookmarks(offset: Int, limit: Int, archived: Boolean = false): Pair<Int, List<LinkdingBookmarkEntity>> {
        val path = if (archived) "bookmarks/archived/" else "bookmarks/"
        val page = JSONObject(
            service.call(HttpMethod.Get, path, listOf("offset" to offset.toString(), "limit" to limit.toString())).bodyAsText(),
        )
        val results = page.getJSONArray("results")
        return page.getInt("count") to (0 until results.length()).map { bookmark(results.getJSONObject(it)) }
    }

    /** The results of a page of the bookmarks (archived: of the archived ones). */
    suspend fun getBookmarkPage(offset: Int, limit: Int, archived: Boolean) = ServerResponse(
        JSONObject(
            service.call(HttpMethod.Get, if (archived) "bookmarks/archived/" else "bookmarks/",
                listOf("offset" to offset.toString(), "limit" to limit.toString())).bodyAsText(),
        ).getJSONArray("results"),
    )

    /** The bookmarks of a page's results. */
    fun parse(entries: JSONArray): List<JSONObject> = (0 until entries.length()).map { entries.getJSONObject(it) }

    /** The bookmarks as the device keeps them. */
    fun toItems(results: List<JSONObject>): List<LinkdingBookmarkEntity> = results.map { bookmark(it) }

    suspend fun getBookmark(id: String): LinkdingBookmarkEntity =
        bookmark(JSONObject(service.call(HttpMethod.Get, "bookmarks/$id/").bodyAsText()))

    /** The bookmark saved with this URL, or null. */
    suspend fun findBookmark(url: String): LinkdingBookmarkEntity? {
        val check = JSONObject(service.call(HttpMethod.Get, "bookmarks/check/", listOf("url" to url)).bodyAsText())
        return check.optJSONObject("bookmark")?.let { bookmark(it) }
    }

    /** Saves a new bookmark (the server updates the one with the same URL). */
    suspend fun createBookmark(bookmark: LinkdingBookmarkEntity): LinkdingBookmarkEntity =
        bookmark(JSONObject(service.call(HttpMethod.Post, "bookmarks/", body = bookmarkJson(bookmark)).bodyAsText()))

    suspend fun updateBookmark(id: String, bookmark: LinkdingBookmarkEntity): LinkdingBookmarkEntity =
        bookmark(JSONObject(service.call(HttpMethod.Put, "bookmarks/$id/", body = bookmarkJson(bookmark)).bodyAsText()))

    suspend fun deleteBookmark(id: String) {
        service.call(HttpMethod.Delete, "bookmarks/$id/")
    }

    /** Archives (or unarchives) a bookmark; true when the server did so. */
    suspend fun archive(id: String, archived: Boolean): Boolean =
        service.call(HttpMethod.Post, "bookmarks/$id/" + if (archived) "archive/" else "unarchive/").status().isSuccessful()

    private fun bookmarkJson(bookmark: LinkdingBookmarkEntity): String = JSONObject()
        .put("url", bookmark.url)
        .put("title", bookmark.title)
        .put("description", bookmark.description)
        .put("notes", bookmark.notes.orEmpty())
        .put("is_archived", bookmark.isArchived == true)
        .put("unread", bookmark.unread == true)
        .put("shared", bookmark.shared == true)
        .put("tag_names", JSONArray(bookmark.tagNames.orEmpty().split(" ").filter { it.isNotBlank() }))
        .toString()

    private fun bookmark(json: JSONObject): LinkdingBookmarkEntity {
        val tags = json.optJSONArray("tag_names") ?: JSONArray()
        return LinkdingBookmarkEntity(
            json.get("id").toString(),
            json.getString("url"),
            json.optString("title"),
            json.optString("description"),
            json.optNullable("notes"),
            json.optNullable("website_title"),
            json.optNullable("website_description"),
            json.optNullable("favicon_url"),
            json.optBoolean("is_archived"),
            json.optBoolean("unread"),
            json.optBoolean("shared"),
            (0 until tags.length()).joinToString(" ") { tags.getString(it) },
            json.optString("date_added"),
            json.optString("date_modified"),
            null,
        )
    }

    private fun JSONObject.optNullable(name: String): String? = if (isNull(name)) null else optString(name)
}
