package unnamed

/** A saved search (saved filters): its text, tags, and how they match. */
data class SavedFilter @JvmOverloads constructor(
    @JvmField val searchTerm: String, @JvmField val tags: List<Tag>,
    @JvmField val matchAll: Boolean = true, @JvmField val exactMatch: Boolean = false,
)
