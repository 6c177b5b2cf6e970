package unnamed

/**
 * The dates of bookmarks: now, as the services store dates, and a stored date as the app shows it
 * (the app's date formatter implements it).
 */
interface IdGenerator {
    /** Now, in UTC, as the services write dates ("2024-01-31T12:00:00Z"). */
    fun generate(): String

    /** A stored date as the list shows it. */
    fun display(date: String): String
}
