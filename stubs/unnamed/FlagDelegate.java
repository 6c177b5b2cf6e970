// Stand-in for kotlin-metadata's flag delegates (BooleanFlagDelegate, EnumFlagDelegate): a field of bitWidth bits
// at offset in a KmFunction's flags. A boolean flag is set when its bit is 1; an enum field holds the ordinal of one
// of values. The property argument is the delegated property, which the delegates do not need.
package unnamed;

import kotlin.reflect.KProperty;

public final class FlagDelegate {
    public final int offset;
    public final int bitWidth;
    public final Object[] values;

    public FlagDelegate(int offset, int bitWidth, Object[] values) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.values = values;
    }

    public int field(FunctionProto node) {
        return (node.flags >>> offset) & ((1 << bitWidth) - 1);
    }

    public boolean getBooleanValue(FunctionProto node, KProperty property) {
        return field(node) == 1;
    }

    public Object getValue(FunctionProto node, KProperty property) {
        return values[field(node)];
    }
}
