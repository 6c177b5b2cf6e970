// Stand-in for protobuf-lite's ExtensionRegistryLite as kotlin-reflect shades it: extensions by containing message and number.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExtensionLookup {
    private final Map<List<Object>, FieldDescriptor> extensions = new HashMap<>();

    public void register(FieldDescriptor extension) {
        extensions.put(Arrays.asList(extension.containingTypeDefaultInstance, extension.number), extension);
    }
}
