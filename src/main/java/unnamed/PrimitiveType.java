/*
 * Enumerates eight primitive kinds. Each one carries an identifier for its name and one for that
 * name with "Array" added, such as Int and IntArray, plus two lazily computed class ids.
 */
package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;

public enum PrimitiveType {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");
    
    /**
     * Holds every constant except BOOLEAN, so CHAR counts as numeric.
     */
    public static final Set<PrimitiveType> numericTypes = SetsKt.setOf(new PrimitiveType[]{CHAR, BYTE, SHORT, INT, FLOAT, LONG,
            DOUBLE});
    public final ReceiverParameter typeName;
    public final ReceiverParameter arrayTypeName;
    public final Lazy classId;
    public final Lazy arrayClassId;

    PrimitiveType(final String s) {
        this.typeName = ReceiverParameter.identifier(s);
        this.arrayTypeName = ReceiverParameter.identifier(s + "Array");
        // PUBLICATION mode lets concurrent threads each run the initializer while keeping the
        // first published value. The byte 0 or 1 separates the classId initializer from the
        // arrayClassId one.
        this.classId = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PrimitiveTypeLazyInit(this, (byte) 0));
        this.arrayClassId = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PrimitiveTypeLazyInit(this, (byte) 1));
    }
}
