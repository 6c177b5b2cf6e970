package unnamed;

/** On a newly created database, forgets the last sync time so that the next sync downloads every bookmark. */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public final DatabaseImpl settings;

    public DatabaseCallback(DatabaseImpl settings) {
        this.settings = settings;
    }

    @Override
    public void onCreate(SqlConnection connection) {
        settings.store.setLastUpdate("");
    }
}
