// Stand-in for the UI toolkit's KeyboardOptions; the stand-in text field only passes it on.
package unnamed;

public interface FieldConfig {
}
