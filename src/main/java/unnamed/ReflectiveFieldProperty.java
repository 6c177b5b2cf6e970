/*
 * Field-backed property accessor that passes its field and flag to FieldPropertyBase.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldProperty extends FieldPropertyBase implements PropertyAccessor {
    public ReflectiveFieldProperty(Field field, boolean z) {
        super(field, z);
    }
}
