package unnamed

/** The main screen's event: open a bookmark in the browser. */
class OpenEvent(@JvmField val target: Post) : ViewEvent()
