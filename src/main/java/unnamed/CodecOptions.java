/*
 * Mutable codec settings that default to base mode, the shared default charset, enabled and level
 * 1. Clone makes a field-by-field copy and then looks up its charset and mode again by name.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CodecOptions
        implements Cloneable {
    public CodecMode mode;
    public boolean enabled;
    public Charset charset;
    public int level;

    @Override
    public final CodecOptions clone() {
        try {
            CodecOptions clone = CodecOptions.class.cast(super.clone());
            String name = charset.name();
            clone.getClass();
            // Looking the charset up by name needs a non-null charset, because name() throws on
            // null.
            clone.charset = Charset.forName(name);
            clone.mode = CodecMode.valueOf(mode.name());
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public CodecOptions() {
        mode = CodecMode.base;
        charset = CharsetDefaults.DEFAULT_CHARSET;
        enabled = true;
        level = 1;
    }

}
