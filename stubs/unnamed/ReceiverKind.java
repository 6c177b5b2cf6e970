// Stand-in for kotlin-metadata's MemberKind, in the order of its flag values.
package unnamed;

public enum ReceiverKind {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
