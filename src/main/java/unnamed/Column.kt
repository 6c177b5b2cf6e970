package unnamed

/** Which bookmarks a list shows by their visibility: all, public or private ones. */
sealed class Column

object BackgroundContext : Column() {
    override fun toString() = "None"
}

object PublicVisibility : Column() {
    override fun toString() = "Public"
}

object PrivateVisibility : Column() {
    override fun toString() = "Private"
}
