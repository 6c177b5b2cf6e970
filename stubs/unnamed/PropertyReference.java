// Stand-in for the compiled Kotlin property references of a merged class; kind 2 reads a bound ValueState's value.
package unnamed;

public final class PropertyReference extends kotlin.jvm.internal.PropertyReference0Impl {
    public final byte kind;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((ValueState) getBoundReceiver()).getValue();
    }
}
