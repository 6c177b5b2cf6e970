// Stand-in for kotlinx.serialization's SealedClassSerializer as its descriptor reads it: the base class and a serializer for each subclass by serial name.
package unnamed;

import java.util.Map;

public final class SealedSerializerState {
    public final Class baseClass;
    public final Map subclassSerializers;

    public SealedSerializerState(Class baseClass, Map subclassSerializers) {
        this.baseClass = baseClass;
        this.subclassSerializers = subclassSerializers;
    }
}
