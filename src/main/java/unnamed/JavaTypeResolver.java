/*
 * Computes, on invoke, the Java reflection type of one parameter of a reflected callable: mode 0
 * derives it from the parameter's descriptor, and any other mode asks the callable's callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class JavaTypeResolver implements Function0 {
    public final byte mode;
    public final ReflectParameter source;

    public JavaTypeResolver(ReflectParameter source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object invoke() {
        byte mode = this.mode;
        ReflectParameter source = this.source;
        switch (mode) {
            case 0: {
                ParamDescriptor qualifierPart = source.descriptor();
                return ReflectUtils.resolveFromDescriptor(qualifierPart);
            }
            default: {
                ParamDescriptor descriptor = source.descriptor();
                ReflectCallable callable = source.callable;
                Type type;
                // Uses the default caller's parameter type at this parameter's index, unless the
                // parameter is the callable's own receiver and either the container is a static
                // scope or the descriptor kind ordinal is 2; only then is the receiver's class
                // taken from a MemberCaller.
                if (!(descriptor instanceof ReceiverDescriptor) || !Intrinsics.areEqual(ReflectUtils.receiverOf(callable), descriptor) || (!callable.container.isStaticScope() && callable.callableDescriptor().kindOrdinal() != 2)) {
                    type = (Type) callable.defaultCaller().parameterTypes().get(source.index);
                } else {
                    Caller caller = callable.caller();
                    TypedCaller typedCaller = caller instanceof MemberCaller ? (MemberCaller) caller : null;
                    if (typedCaller != null) {
                        type = typedCaller.getClassType();
                        type.getClass();
                    } else {
                        // Reached when the caller is not a MemberCaller; null is returned only if
                        // failWith returns normally.
                        Errors.failWith(descriptor, "Cannot determine receiver Java type of inherited declaration: ");
                        type = null;
                    }
                }
                return type;
            }
        }
    }
}
