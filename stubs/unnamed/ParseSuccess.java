// Stand-in for the date-time library's Conflicting error: the field already holds another value.
package unnamed;

public final class ParseSuccess implements LabeledValue {
    public final Object conflicting;

    public ParseSuccess(Object conflicting) {
        this.conflicting = conflicting;
    }

    @Override
    public String getLabel() {
        return "attempted to overwrite the existing value '" + conflicting + "'";
    }
}
