/*
 * Saveable-state registry that stores entries through a DefaultStateRegistry and coordinates with
 * a StateHolderImpl. saveAll first removes from the holder's createdKeys every key in keyStore
 * that has no entry in holder.entries, then delegates the save. provideState is a composable that
 * forwards to the holder, remembers a KeyedLambda per this/obj pair, and registers a restart
 * block. canBeSaved, consumeRestored and registerProvider delegate straight to backingMap.
 */
package unnamed;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class TrackedMap implements StateRegistry, SaveableStateHolder {
    public final DefaultStateRegistry backingMap;
    public final StateHolderImpl evictionListener;
    public final HashSlotSet keyStore;

    public TrackedMap(StateRegistry stateRegistry, Map map, StateHolderImpl evictionListener) {
        RegistryLambda canSave = new RegistryLambda(stateRegistry, (byte) 15);
        RegistryConfig config = RegistryDefaults.DEFAULT;
        this.backingMap = new DefaultStateRegistry(map, canSave);
        this.evictionListener = evictionListener;
        java.util.Set emptySet = EmptySet.INSTANCE;
        // keyStore starts empty; saveAll scans only keys added to it afterwards.
        this.keyStore = new HashSlotSet();
    }

    @Override
    public final Map saveAll() {

        HashSlotSet hashTree = keyStore;
        Object[] keys = hashTree.elements;
        long[] metadata = hashTree.metadata;

        // Forget created keys that no longer have a registry before saving
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            for (int i = 0; i <= lastIndex; i++) {
                long j = metadata[i];
                long j2 = ~j << 7;

                if ((j2 & (j & -9187201950435737472L)) != -9187201950435737472L) {
                    // Every word before the last scans 8 tags. At i == lastIndex the shift yields
                    // 1, so the last word scans 7 tags and the loop then stops.
                    int populatedCount = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int j3 = 0; j3 < populatedCount; j3++) {
                        if ((j & 255) < 128) {
                            Object obj = keys[(i << 3) + j3];
                            StateHolderImpl holder = this.evictionListener;

                            // Only keys missing from holder.entries leave createdKeys; keys that
                            // still have an entry are kept.
                            if (holder.entries.find(obj) == null) {
                                holder.createdKeys.remove(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (populatedCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
            }
        }

        return this.backingMap.saveAll();
    }

    @Override
    public final void provideState(Object obj, Function2 factory, ComposerScope composer, int flags) {
        composer.startRestartGroup(-858296452);
        // Each parameter has a 3-bit group in flags. When the caller left a group at zero,
        // composer.changed picks 4 or 2 for obj, 32 or 16 for factory, and 256 or 128 for this.
        int i = (flags & 6) == 0
                ? (composer.changed(obj) ? 4 : 2) | flags
                : flags;
        int i2 = (flags & 48) == 0
                ? (composer.changed(factory) ? 32 : 16) | i
                : i;
        if ((flags & 384) == 0) {
            i2 |= composer.changed(this) ? 256 : 128;
        }
        // The second argument is false only when all three groups report unchanged (2, 16 and 128
        // give 146 under mask 147) and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {

            // Only the obj and factory bits (mask 126) are forwarded to the holder.
            evictionListener.provideState(obj, factory, composer, i2 & 126);
            boolean changed = composer.changed(this) | composer.changed(obj);
            Object remembered = composer.rememberedValue();
            // The lambda is rebuilt when this or obj changed, or when nothing is remembered yet;
            // otherwise it is reused across recompositions.
            if (changed || remembered == SlotMarkers.empty) {
                KeyedLambda lambda = new KeyedLambda(this, obj, (byte) 27);
                remembered = lambda;
                composer.updateRememberedValue(remembered);
            }
            SharedHelpers.rememberObjectChanged(obj, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes with the same arguments and the original flags, and is
            // set only when endRestartGroup returns a scope.
            scope.updateBlock = new RestartLambda(this, obj, factory, flags, (byte) 9);
        }
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return backingMap.canBeSaved(obj);
    }

    @Override
    public final Object consumeRestored(String str) {
        return backingMap.consumeRestored(str);
    }

    @Override
    public final RegistryEntry registerProvider(String str, Function0 task) {
        return backingMap.registerProvider(str, task);
    }
}
