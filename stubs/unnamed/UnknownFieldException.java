// Stand-in for kotlinx.serialization's UnknownFieldException: a decoder gave an element index that the serializer does not know.
package unnamed;

public final class UnknownFieldException extends IllegalArgumentException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
