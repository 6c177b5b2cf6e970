// Stand-in for kotlin-reflect's array-type lambda of ConstantValueFactory (kind 11): a module's array type of the primitive type.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArrayTypeResolver implements Function1 {
    public final PrimitiveType type;
    public final byte kind;

    public ArrayTypeResolver(PrimitiveType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object module) {
        return ((ModuleScope) module).builtIns.arrayTypeFor(type);
    }
}
