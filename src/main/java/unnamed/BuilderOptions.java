package unnamed;

/** The settings of the app's HTTP clients (and of the image loader's): timeout and redirects. */
public final class BuilderOptions {
    public final int timeoutMillis = 30_000;
    public final boolean followRedirects = true;
}
