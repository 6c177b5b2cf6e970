// Stand-in for the date-time library's AssignableField: sets a field of the parse output once; a different second value is a conflict.
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class NestedParser {
    public final MutablePropertyReference1Impl property;

    public NestedParser(MutablePropertyReference1Impl property) {
        this.property = property;
    }

    /** null when the value was set (or was already the same), else the value that is already there. */
    public Object parseValue(ParseContext context, int value) {
        Object old = property.get(context);
        if (old == null) {
            property.set(context, value);
            return null;
        }
        return old.equals(value) ? null : old;
    }
}
