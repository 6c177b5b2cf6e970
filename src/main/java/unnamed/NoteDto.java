package unnamed;

/**
 * A note as the Pinboard notes API sends it; seen marks the elements that were read (bit 0 id
 * through bit 4 text), and all five are required.
 */
public final class NoteDto {
    public final String id;
    public final String title;
    public final String createdAt;
    public final String updatedAt;
    public final String text;

    public NoteDto(int seen, String id, String title, String createdAt, String updatedAt, String text) {
        if ((seen & 31) != 31) {
            MissingFieldErrors.report(seen, 31, NoteDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.text = text;
    }
}
