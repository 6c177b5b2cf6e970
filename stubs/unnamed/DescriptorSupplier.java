// Stand-in for kotlinx.serialization.json's JsonElementSerializer descriptor suppliers: kinds 3 to 7 give the descriptors
// of JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DescriptorSupplier implements Function0 {
    private static final String[] NAMES = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
    public final byte kind;

    public DescriptorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new GeneratedDescriptor("kotlinx.serialization.json." + NAMES[kind - 3], null, 0);
    }
}
