// Stand-in for FlatBuffers' Table: a table at base in a ByteBuffer, read through its vtable.
package unnamed;

import java.nio.ByteBuffer;

public class TableBase {
    public Object buffer;
    public int base;

    /** The offset of the field at vtableOffset from the table start, or 0 when the field is absent. */
    public int __offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = base - bb.getInt(base);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
