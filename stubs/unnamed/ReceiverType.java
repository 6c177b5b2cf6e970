// Stand-in for kotlin-reflect's CallableMemberDescriptor.Kind: how a member came to be.
package unnamed;

public enum ReceiverType {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
