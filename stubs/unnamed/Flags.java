// Stand-in for kotlin-metadata's Attributes (flag properties of Km nodes), as function descriptors use it: the
// delegates of a KmFunction's flag fields (protobuf Flags layout: visibility bits 1-3, member kind 6-7, infix 9,
// inline 10, tailrec 11, suspend 13, expect 14), and $$delegatedProperties, whose slots 22-29 the function flags are
// read with (the delegates do not read them, so the slots stay empty here).
package unnamed;

import kotlin.reflect.KProperty;

public final class Flags {
    public static final KProperty[] $$delegatedProperties = new KProperty[30];

    public static final FlagDelegate VISIBILITY = new FlagDelegate(1, 3, Visibility.values());
    public static final FlagDelegate RECEIVER_TYPE = new FlagDelegate(6, 2, ReceiverKind.values());
    public static final FlagDelegate INFIX = new FlagDelegate(9, 1, null);
    public static final FlagDelegate DEFAULT = new FlagDelegate(10, 1, null);
    public static final FlagDelegate TAILREC = new FlagDelegate(11, 1, null);
    public static final FlagDelegate SUSPEND = new FlagDelegate(13, 1, null);
    public static final FlagDelegate EXPECT = new FlagDelegate(14, 1, null);
}
