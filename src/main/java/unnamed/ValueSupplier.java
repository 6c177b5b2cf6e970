/*
 * Supplies descriptors built from the signature held by other when invoked, with classId choosing
 * which descriptors to build.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final byte classId;
    public final SignatureSource other;

    public ValueSupplier(final SignatureSource other, final byte classId) {
        this.classId = classId;
        this.other = other;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            // Id 0 passes a getter and a setter descriptor, both built from the same signature, to
            // Descriptors.ofArray.
            case 0: {
                return Descriptors.ofArray(
                        DescriptorFactory.createGetter(other.signature),
                        DescriptorFactory.createSetter(other.signature)
                );
            }
            default:
                // Any other id gives one member descriptor when other.present is set, otherwise
                // Kotlin's empty list.
                return (other.present
                        ? Descriptors.ofSingle(DescriptorFactory.createMember(other.signature))
                        : EmptyList.INSTANCE);
        }
    }

}
