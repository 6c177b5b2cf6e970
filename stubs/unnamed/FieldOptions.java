// Stand-in for an options value that text fields and formatters pass on (KeyboardOptions by its first field); no members but the value are read.
package unnamed;

public final class FieldOptions {
    public final int value;

    public FieldOptions(int value) {
        this.value = value;
    }
}
