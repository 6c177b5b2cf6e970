package unnamed

/** The tags of the bookmarks kept on the device (review mode): each with the number of bookmarks that have it, by name. */
class TagReader(@JvmField val store: PostService) {
    suspend fun getAllTags(): Result<List<Tag>> = resultOf {
        val counts = sortedMapOf<String, Int>(String.CASE_INSENSITIVE_ORDER)
        DbRunner.execute(store.database, true, false) { connection ->
            val statement = connection.prepare("select tags from Posts")
            while (statement.step()) {
                statement.getText(0).split(' ').filter { it.isNotBlank() }.forEach { counts[it] = (counts[it] ?: 0) + 1 }
            }
            statement.close()
        }
        counts.map { (name, count) -> Tag(name, count) }
    }

    /** Renames the tag on every bookmark that has it, then lists the tags. */
    suspend fun renameTag(old: String, new: String): Result<List<Tag>> {
        DbRunner.execute(store.database, false, true) { connection ->
            val statement = connection.prepare("update Posts set tags = trim(replace(' ' || tags || ' ', ?, ?)) where ' ' || tags || ' ' like ?")
            statement.bindText(1, " $old ")
            statement.bindText(2, " $new ")
            statement.bindText(3, "% $old %")
            statement.step()
            statement.close()
        }
        return getAllTags()
    }
}
