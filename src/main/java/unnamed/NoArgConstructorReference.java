/*
 * Zero-argument Kotlin constructor reference to DefaultTarget's no-arg constructor; each invoke
 * returns a new DefaultTarget.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoArgConstructorReference
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function0 {

    /**
     * Arity 0 and the "<init>()V" signature describe the referenced constructor in the reference's
     * metadata.
     */
    public static final NoArgConstructorReference INSTANCE =
            new NoArgConstructorReference(
                    0,
                    DefaultTarget.class,
                    "<init>",
                    "<init>()V",
                    0
            );

    @Override
    public final Object invoke() {
        return new DefaultTarget();
    }

    public NoArgConstructorReference(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }

}
