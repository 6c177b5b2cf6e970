// Stand-in for the UI toolkit's InputTransformation: changes a text field's buffer after each edit, and adds its semantics.
package unnamed;

public interface InputTransformation {
    void applyTo(FieldWriter semantics);

    void transform(TextBuffer buffer);
}
