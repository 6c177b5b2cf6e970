// Stand-in for the libraries' default charset constants: UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
