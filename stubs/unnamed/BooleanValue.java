// Stand-in for kotlin-reflect's BooleanValue (constant value of an annotation argument).
package unnamed;

public class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
