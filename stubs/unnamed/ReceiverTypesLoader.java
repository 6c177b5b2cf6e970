// Stand-in for two merged kotlin-reflect lazy initializers, told apart by constructor argument order: (context,
// descriptor) loads a metadata function's extension receiver type, (descriptor, context) its context receiver types.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReceiverTypesLoader implements Function0 {
    public final ModuleContext moduleContext;
    public final DeserializedFunctionDescriptor descriptor;
    public final boolean contextReceivers;

    public ReceiverTypesLoader(ModuleContext moduleContext, DeserializedFunctionDescriptor descriptor) {
        this.moduleContext = moduleContext;
        this.descriptor = descriptor;
        this.contextReceivers = false;
    }

    public ReceiverTypesLoader(DeserializedFunctionDescriptor descriptor, ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
        this.descriptor = descriptor;
        this.contextReceivers = true;
    }

    @Override
    public Object invoke() {
        return contextReceivers
                ? moduleContext.contextReceiverTypes(descriptor.proto, descriptor.typeTable)
                : moduleContext.extensionReceiverType(descriptor.proto, descriptor.typeTable);
    }
}
