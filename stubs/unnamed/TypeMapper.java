// Stand-in for the kotlin-reflect mapping of a metadata MemberKind to the member kind of a descriptor.
package unnamed;

public final class TypeMapper {
    public static ReceiverType map(ReceiverKind kind) {
        return ReceiverType.valueOf(kind.name());
    }
}
