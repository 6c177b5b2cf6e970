// Stand-in for kotlin-reflect's CallableMemberDescriptor: the ordinal of its kind (DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED) and what it overrides.
package unnamed;

import java.util.Collection;

public interface MemberDecl extends CallableDecl {
    int kindOrdinal();

    Collection overridden();
}
