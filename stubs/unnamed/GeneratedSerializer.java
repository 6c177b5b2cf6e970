// Stand-in for kotlinx.serialization's GeneratedSerializer: a class serializer that names the serializers of its elements.
package unnamed;

public interface GeneratedSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();
}
