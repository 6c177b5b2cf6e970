/*
 * Carries two encoding flags, with DEFAULT and ENCODE_ALL presets, and rewrites the keys of an
 * AttributeStore in place when value encoding is off.
 */
package unnamed;

public final class ParamEncoder {
    public final boolean encodeParams;
    public final boolean encodeValues;

    public static final ParamEncoder DEFAULT = new ParamEncoder(false, false);
    public static final ParamEncoder ENCODE_ALL = new ParamEncoder(true, true);

    public ParamEncoder(boolean encodeParams, boolean encodeValues) {
        this.encodeParams = encodeParams;
        this.encodeValues = encodeValues;
    }

    public final void encodeQuery(AttributeStore params) {
        // When encodeValues is true the store is left untouched. Otherwise each key among the
        // first size slots that isInternal rejects is replaced by its CssEscaper form.
        if (!this.encodeValues) {
            for (int i = 0; i < params.size; ++i) {
                String key = params.keys[i];
                if (!AttributeStore.isInternal(key)) {
                    params.keys[i] = CssEscaper.escape(key);
                }
            }
        }

    }
}
