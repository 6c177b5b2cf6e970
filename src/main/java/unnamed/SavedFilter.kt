package unnamed

/** A saved search (saved filters): its text, tags, and how they match. */
data class SavedFilter @JvmOverloads constructor(
    @JvmField val searchTerm: String, @JvmField val tags: List<Tag>,
    @JvmField val matchAll: Boolean = true, @JvmField val exactMatch: Boolean = false,
) {
    /** The search text, as the saved-filter list reads it. */
    @JvmField val keywords: String = searchTerm

    companion object {
        /** The filter's serializer for rememberSaveable: its class (the stand-in keeps saved values in memory). */
        fun serializer(): Any = SavedFilter::class.java
    }
}
