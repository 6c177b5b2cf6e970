// Stand-in for HttpPlainText's request handler (a suspend lambda): sets Accept-Charset and renders text bodies in the
// request charset. The stand-in HTTP client has no plugin pipeline, so it keeps what the plugin gives it.
package unnamed;

import java.nio.charset.Charset;

public final class RenderRequestHandler {
    public final String acceptCharset;
    public final Charset requestCharset;

    public RenderRequestHandler(String acceptCharset, Charset requestCharset, Object continuation) {
        this.acceptCharset = acceptCharset;
        this.requestCharset = requestCharset;
    }
}
