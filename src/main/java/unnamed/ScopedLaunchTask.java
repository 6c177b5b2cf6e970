/*
 * Two-argument callback that starts a BookmarkSyncCoroutine in the owner's launch scope. Its kind
 * byte decides which descriptor the coroutine gets: kind 0 takes the primary descriptor from the
 * lazily built DescriptorHolder, and any other kind takes the secondary one. The event must be
 * non-null, and the second argument is handed to the coroutine untouched. The call returns Unit
 * without waiting for the coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedLaunchTask implements Function2 {

    public final byte kind;
    public final OwnerHolder owner;
    public final LazyScope scope;

    public ScopedLaunchTask(OwnerHolder owner, LazyScope scope, byte b) {
        this.kind = b;
        this.owner = owner;
        this.scope = scope;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The scope is read through the Lazy, so the DescriptorHolder is built on the first invoke
        // and reused after that.
        kotlin.Lazy lazy = this.scope;
        switch (kind) {
            case 0:
                Event event = (Event) obj;
                event.getClass();
                // Both the event and the chosen descriptor are null-checked with getClass() before
                // anything is launched, so a null fails before a coroutine starts.
                TypeDescriptor primaryKey = ((DescriptorHolder) lazy.getValue()).primaryDescriptors.getDescriptor();
                primaryKey.getClass();
                OwnerHolder ownerHolder = this.owner;
                // The two null arguments and the final 3 are passed the same way in both branches;
                // only the descriptor differs.
                CertScopeProvider.launch(ownerHolder.launchScope, null, null,
                        new BookmarkSyncCoroutine(ownerHolder, primaryKey, event, obj2, null), 3);
                return unit;
            default:
                Event event2 = (Event) obj;
                event2.getClass();
                TypeDescriptor secondaryKey = ((DescriptorHolder) lazy.getValue()).secondaryDescriptors.getSecondaryDescriptor();
                secondaryKey.getClass();
                OwnerHolder ownerHolder2 = this.owner;
                CertScopeProvider.launch(ownerHolder2.launchScope, null, null,
                        new BookmarkSyncCoroutine(ownerHolder2, secondaryKey, event2, obj2, null), 3);
                return unit;
        }
    }
}
