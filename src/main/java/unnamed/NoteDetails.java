package unnamed;

/** A note as its detail screen shows it: the text and when it was saved and last updated (both formatted). */
public final class NoteDetails {
    public final String id;
    public final String title;
    public final String text;
    public final String savedAt;
    public final String updatedAt;

    public NoteDetails(String id, String title, String text, String savedAt, String updatedAt) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.savedAt = savedAt;
        this.updatedAt = updatedAt;
    }
}
