package unnamed;

/**
 * The change of a bookmark that still has to be sent to the service (a row's pendingSync).
 */
public enum SyncAction {
    ADD,
    UPDATE,
    DELETE,
    ARCHIVE,
    UNARCHIVE,
}
