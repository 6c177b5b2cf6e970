// Stand-in for kotlin-reflect's KClass.safeCast: the value if it is an instance of the class, else null.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeCasts {
    public static Object safeCast(Object value, KClass type) {
        return JvmClassMappingKt.getJavaClass(type).isInstance(value) ? value : null;
    }
}
