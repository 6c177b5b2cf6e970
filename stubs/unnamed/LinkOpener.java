// Stand-in for the UI toolkit's UriHandler: opens a link.
package unnamed;

public interface LinkOpener {
    void open(String url);
}
