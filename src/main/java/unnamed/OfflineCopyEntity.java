package unnamed;

/**
 * A row of the OfflineCopies table: the file saved for one bookmark of one app mode.
 */
public final class OfflineCopyEntity {
    public final String bookmarkId;
    public final String appMode;
    public final String url;
    public final String title;
    public final String fileName;
    public final long sizeBytes;
    public final String dateCreated;
    public final boolean truncated;

    public OfflineCopyEntity(String bookmarkId, String appMode, String url, String title, String fileName,
            long sizeBytes, String dateCreated, boolean truncated) {
        this.bookmarkId = bookmarkId;
        this.appMode = appMode;
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.dateCreated = dateCreated;
        this.truncated = truncated;
    }
}
