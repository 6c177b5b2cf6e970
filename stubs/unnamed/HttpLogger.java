// Stand-in for the HTTP client's logging Logger: where its log messages go.
package unnamed;

public interface HttpLogger {
    void log(String message);
}
