// Stand-in for kotlin-reflect's CallableDescriptor.UserDataKey: a key of a descriptor's user data.
// SUPERCALLS_HIDDEN marks a copy hidden for resolution everywhere except in super calls.
package unnamed;

public final class OriginalMarkerKey {
    public static final OriginalMarkerKey SUPERCALLS_HIDDEN = new OriginalMarkerKey();
}
