/*
 * Supplies a registry in which every lookup comes back empty. Set and collection queries return
 * Kotlin's shared empty set or list, and descriptor and request lookups return null. INSTANCE is
 * the one shared registry object.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.Collection;
import java.util.Set;

public final class EmptyRegistry implements RegistryApi {
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
    /** The member index of a class with no members. */
    public static final ElementOptions instance = name -> null;

    @Override
    public final Descriptor getEmptyDescriptor(ReceiverParameter descriptor) {
        // Only checks the argument for null, throwing NullPointerException if it is. Otherwise the
        // result is null whatever descriptor is passed.
        descriptor.getClass();
        return null;
    }

    @Override
    public final Set getEmptySet() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final RequestList getEmptyRequests(ReceiverParameter parameter) {
        return null;
    }

    @Override
    public final Collection getEmptyCollection(ReceiverParameter parameter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getEmptyPrimary() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getEmptyKeys() {
        return EmptySet.INSTANCE;
    }
}
