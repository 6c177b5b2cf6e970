// Stand-in for PrimitiveType's two lazy initializers (kotlin-reflect): kind 0 gives the type's FqName in the built-ins
// package "kotlin" (kotlin.Int), kind 1 the FqName of its array type (kotlin.IntArray).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PrimitiveTypeLazyInit implements Function0 {
    public final PrimitiveType type;
    public final byte kind;

    public PrimitiveTypeLazyInit(PrimitiveType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ClassPath("kotlin").applyArguments(kind == 0 ? type.typeName : type.arrayTypeName);
    }
}
