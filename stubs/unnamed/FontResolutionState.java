// Stand-in for the UI toolkit's typeface resolution result (State<Any> of the resolver): the resolved typeface.
package unnamed;

public final class FontResolutionState implements ValueState, ResolvedTypeface {
    public final Object value;

    public FontResolutionState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
