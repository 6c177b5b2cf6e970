/*
 * Describes one field by its accessor's name, an optional default of zero and optional options. It
 * also records how many decimal digits the field's maximum value needs, from one to three. The
 * getters only return what the constructor stored.
 */
package unnamed;

public final class BoundedDigitSpec extends FieldSpec {
    public final FieldAccessor source;
    public final String name;
    public final Integer defaultValue;
    public final FieldOptions extra;
    public final byte digits;

    public BoundedDigitSpec(FieldAccessor fieldAccessor, int i7, FieldOptions options, int mask) {
        super();
        Integer zero = 0;
        String str = fieldAccessor.name;
        // Throws NullPointerException at once if the accessor has no name.
        str.getClass();
        // bits 0x10 and 0x20 of the mask leave out the default value and the options
        Integer value = (mask & 0x10) != 0 ? null : zero;
        FieldOptions chosenOptions = (mask & 0x20) != 0 ? null : options;
        this.source = fieldAccessor;
        this.name = str;
        this.defaultValue = value;
        this.extra = chosenOptions;
        // Digit count of the maximum. For example, i7 = 42 fails i7 < 10 and passes i7 < 100, so
        // digits is 2. Zero and negative values get 1.
        if (i7 < 10) {
            this.digits = (byte) 1;
        } else if (i7 < 100) {
            this.digits = (byte) 2;
        } else if (i7 < 1000) {
            this.digits = (byte) 3;
        } else {
            // Any maximum of 1000 or more is rejected. The throw null after the call keeps the
            // constructor from finishing normally even if fail returns.
            Logger.fail("Max value " + i7 + " is too large");
            throw null;
        }
    }

    @Override // unnamed.FieldSpec
    public final FieldOptions getExtra() {
        return this.extra;
    }

    @Override // unnamed.FieldSpec
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override // unnamed.FieldSpec
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.FieldSpec
    public final FieldAccessor getSource() {
        return this.source;
    }
}
