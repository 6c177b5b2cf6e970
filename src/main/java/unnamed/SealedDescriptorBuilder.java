/*
 * Builds the serial descriptor of a sealed class for kotlinx.serialization, with kind choosing
 * which part. Kind 0 adds a string "type" element and a "value" element. The value element's
 * descriptor is named after the base class's simple name and filled by a new kind-1 builder for
 * the same owner. Kind 1 adds one element per entry of the owner's subclass serializer map.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Function1 {
    public final byte kind;
    public final SealedSerializerState owner;

    public SealedDescriptorBuilder(SealedSerializerState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 builds the subclass list.
        switch (kind) {
            case 0:
                return buildSealed((DescriptorElements) obj);
            default:
                return buildSubclasses((DescriptorElements) obj);
        }
    }

    private Unit buildSealed(DescriptorElements buildSerialDescriptor) {
        buildSerialDescriptor.getClass();

        buildSerialDescriptor.element("type", StringDescriptors.descriptor);
        buildSerialDescriptor.element(
                "value",
                CoroutineUtilsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + this.owner.baseClass.getSimpleName() + ">",
                        KindTable.valueKind,
                        new ElementDescriptor[0],
                        new SealedDescriptorBuilder(owner, (byte) 1)
                )
        );

        return Unit.INSTANCE;
    }

    private Unit buildSubclasses(DescriptorElements buildSerialDescriptor) {
        buildSerialDescriptor.getClass();

        // Element order follows the map's iteration order; names are the map keys, so no two
        // repeat.
        for (Map.Entry entry : (Set<Map.Entry>) owner.subclassSerializers.entrySet()) {
            buildSerialDescriptor.element((String) entry.getKey(), ((SerializerRef) entry.getValue()).getDescriptor());
        }

        return Unit.INSTANCE;
    }
}
