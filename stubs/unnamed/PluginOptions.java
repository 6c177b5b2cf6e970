// Stand-in for Ktor's TypeInfo: a type's class, whether it is nullable, and its Kotlin type.
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class PluginOptions {
    public final KClass type;
    public final boolean nullable;
    public final KType kotlinType;

    public PluginOptions(KClass type, boolean nullable, KType kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
    }
}
