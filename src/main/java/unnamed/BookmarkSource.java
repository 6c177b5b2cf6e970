package unnamed;

/**
 * The service that the app's bookmarks come from: the Pinboard API, a Linkding server, or none
 * (review mode, kept on the device only).
 */
public enum BookmarkSource {
    PINBOARD,
    LINKDING,
    NO_API,
}
