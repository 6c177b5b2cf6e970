// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage as kotlin-reflect shades it: a message with
// annotations (field) and extension values by their extension.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ExtendableMessage extends Message {
    public final List annotations = new ArrayList();
    public final Map<FieldDescriptor, Object> extensions = new HashMap<>();

    public Object getExtension(FieldDescriptor extension) {
        return extensions.containsKey(extension) ? extensions.get(extension) : extension.defaultValue;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }
}
