// Stand-in for HttpPlainText's response handler (a suspend lambda): reads a text body, falling back to this charset.
package unnamed;

import java.nio.charset.Charset;

public final class TransformResponseHandler {
    public final Charset responseCharsetFallback;

    public TransformResponseHandler(Charset responseCharsetFallback, Object continuation) {
        this.responseCharsetFallback = responseCharsetFallback;
    }
}
