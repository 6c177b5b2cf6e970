// Stand-in for Ktor's HttpPlainText.Config: the charsets a client accepts, their qualities and the response fallback.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class PlainTextConfig {
    public final LinkedHashSet<Charset> charsets = new LinkedHashSet<>();
    public final LinkedHashMap<Charset, Float> charsetQuality = new LinkedHashMap<>();
    public Charset responseCharsetFallback = StandardCharsets.UTF_8;
}
