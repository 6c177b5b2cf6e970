// Stand-in for kotlin-reflect's CallerImpl.FieldSetter (internal): a caller that writes a Java field.
package unnamed;

import java.lang.reflect.Field;

public abstract class FieldPropertyBase {
    public final Field field;
    public final boolean notNull;

    public FieldPropertyBase(Field field, boolean notNull) {
        this.field = field;
        this.notNull = notNull;
    }
}
