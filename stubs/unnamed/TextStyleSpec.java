package unnamed;

/** Stand-in for the UI toolkit's TextStyle: how text is drawn. */
public class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec();
}
