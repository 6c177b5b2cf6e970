/*
 * Function-reference singleton that takes an ExtensionLookup, calls FieldDescriptors.registerAll
 * on it and returns Unit. The constructor hands arity, owner class, name and JVM signature to
 * FunctionReferenceImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExtensionRegistrar extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 matches the single registry argument of invoke.
     */
    public static final ExtensionRegistrar REGISTER_ALL = new ExtensionRegistrar(1, FieldDescriptors.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override
    public final Object invoke(Object registry) {
        FieldDescriptors.registerAll((ExtensionLookup) registry);
        return Unit.INSTANCE;
    }

    public ExtensionRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
