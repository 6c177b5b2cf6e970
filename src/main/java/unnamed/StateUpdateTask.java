/*
 * A Function0 that holds up to five objects and a key, with behaviour chosen by kind. Kind 0
 * forwards them to MiscTypeHolder.update as task, layout target, key, direction and density. Every
 * other kind refreshes a SaveableHolder: it adopts the new registry and key when they differ,
 * always overwrites saver, value and inputs, and re-registers an existing entry when the registry
 * or key changed. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateTask implements Function0 {
    public final byte kind;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final String key;
    public final Object fourthArg;

    /**
     * The constructor's parameter order differs from the field order: key comes fourth, and
     * thirdArg and fourthArg come after it.
     */
    public StateUpdateTask(Object owner, Object firstArg, Object secondArg, String key, Object thirdArg, Object fourthArg, byte b) {
        this.kind = b;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.key = key;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object last = this.fourthArg;
        Object value = this.thirdArg;
        Object third = this.secondArg;
        Object second = this.firstArg;
        Object first = this.owner;
        switch (b) {
            case 0:
                MiscTypeHolder holder = (MiscTypeHolder) first;
                Function0 task = (Function0) second;
                LayoutTarget layoutTarget = (LayoutTarget) third;
                DirectionMode direction = (DirectionMode) value;
                DensityScope density = (DensityScope) last;
                // In kind 0 the key is passed third, between the layout target and the direction.
                holder.update(task, layoutTarget, this.key, direction, density);
                return unit;
            default:
                SaveableHolder saveable = (SaveableHolder) first;
                StateSaver saver = (StateSaver) second;
                StateRegistry registry = (StateRegistry) third;
                // fourthArg must be an Object[] here, or the cast throws ClassCastException.
                Object[] inputs = (Object[]) last;
                StateRegistry currentRegistry = saveable.registry;
                boolean outdated = false;
                // Registries are compared by reference, while keys are compared with null-safe
                // equals. A different registry object therefore counts as a change even if it is
                // equal, but an equal key string does not.
                if (currentRegistry != registry) {
                    saveable.registry = registry;
                    outdated = true;
                }
                String currentKey = saveable.key;
                String newKey = this.key;
                if (!Intrinsics.areEqual(currentKey, newKey)) {
                    saveable.key = newKey;
                    outdated = true;
                }
                // Saver, value and inputs are overwritten on every call, before the
                // re-registration check below.
                saveable.saver = saver;
                saveable.value = value;
                saveable.inputs = inputs;
                // Without an existing entry nothing is registered here, even when the registry or
                // key changed.
                RegistryEntry entry = saveable.entry;
                // a registry or key change needs a fresh registration
                if (entry != null && outdated) {
                    ((RegistryEntryImpl) entry).unregister();
                    // The stale entry is cleared before register() runs, so a new one can take its
                    // place.
                    saveable.entry = null;
                    saveable.register();
                    return unit;
                }
                return unit;
        }
    }
}
