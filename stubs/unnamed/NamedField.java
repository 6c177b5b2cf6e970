// Stand-in for the date-time library's NumberConsumer: reads one number field of a fixed length (or any length when null) from digits.
package unnamed;

public abstract class NamedField {
    public final Integer length;
    public final String name;

    public NamedField(Integer length, String name) {
        this.length = length;
        this.name = name;
    }

    /** Reads the digits from start to end into the context; null when that worked, else the error. */
    public abstract LabeledValue parse(ParseContext context, CharSequence input, int start, int end);
}
