package unnamed;

/** The API client of an account (kind 1 Pinboard, 0 Linkding) over an HTTP client, with its settings. */
public final class ByteSwitchInitializer {
    public final Object unauthorizedHandler;
    public final Database database;
    public final byte kind;

    public ByteSwitchInitializer(Object unauthorizedHandler, Database database, byte kind) {
        this.unauthorizedHandler = unauthorizedHandler;
        this.database = database;
        this.kind = kind;
    }

    public ApiService api(HttpClient client) {
        return new ApiService(client, (DatabaseImpl) database, kind == 0, (UnauthorizedHandler) unauthorizedHandler);
    }
}
