// Stand-in for the UI toolkit's SemanticsProperties: the keys of the semantics properties that the code writes.
package unnamed;

public final class Fields {
    public static final String maxLength = "MaxTextLength";
    public static final String toggleField = "ToggleableState";
}
