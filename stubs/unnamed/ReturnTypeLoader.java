// Stand-in for a merged kotlin-reflect lazy initializer; kind 0 loads a metadata function's return type through its
// module context.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeLoader implements Function0 {
    public final DeserializedFunctionDescriptor descriptor;
    public final byte kind;

    public ReturnTypeLoader(DeserializedFunctionDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return descriptor.moduleContext.returnType(descriptor.proto, descriptor.typeTable);
    }
}
