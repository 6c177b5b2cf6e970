// Stand-in for kotlin's ReflectionFactory: the KClass of a Java class.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefFactory {
    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
