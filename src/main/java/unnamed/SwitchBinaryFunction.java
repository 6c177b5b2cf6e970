/*
 * A two-argument function that replays a stored call. Each constructor fixes switchingField and
 * stores its arguments in shared generic fields. invoke casts them back and forwards them, with
 * the composer passed as p0, to SharedFunctions.compose for 0 and to ResourceUtils.run otherwise.
 * The second argument is only checked to be a non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchBinaryFunction implements Function2 {
    /**
     * Only the two constructors set this, to 0 or 1, so the default branch handles exactly 1.
     */
    public final byte switchingField;
    public final Object firstArg;
    public final Object secondArg;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final kotlin.Function content;
    public final int changed;
    /**
     * Narrowed to 16 bits on construction: 0x10001 is stored as 1 and 0x8000 as -32768.
     */
    public final short defaults;

    public SwitchBinaryFunction(Function0 cancelableTask, ConfigA configA, Modifier3 modifier3, boolean z, CornerRadii cornerRadii, ConfigB configB, ConfigC configC, ConfigD configD, ComposeLambda composeLambda, int i, int i2) {
        this.switchingField = (byte) 0;
        this.firstArg = cancelableTask;
        this.secondArg = configA;
        this.modifier = modifier3;
        this.enabled = z;
        this.thirdArg = cornerRadii;
        this.fourthArg = configB;
        this.fifthArg = configC;
        this.sixthArg = configD;
        this.content = composeLambda;
        this.changed = i;
        this.defaults = (short) i2;
    }

    /**
     * Uses a different field order from the first constructor: firstArg is the IntPair and the
     * Function1 goes into content, so each branch must cast every field to the type its own
     * constructor stored.
     */
    public SwitchBinaryFunction(Modifier3 modifier3, IntPair intPair, Dispatcher dispatcher, ChannelOwner channelOwner, Scheduler scheduler, ContextZero contextZero, boolean z, LayoutOption layoutOption, Function1 transform, int i, int i2) {
        this.switchingField = (byte) 1;
        this.modifier = modifier3;
        this.firstArg = intPair;
        this.secondArg = dispatcher;
        this.thirdArg = channelOwner;
        this.fourthArg = scheduler;
        this.fifthArg = contextZero;
        this.enabled = z;
        this.sixthArg = layoutOption;
        this.content = transform;
        this.changed = i;
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchingField) {
            case 0: {
                Function0 cancelableTask = (Function0) this.firstArg;
                ConfigA configA = (ConfigA) this.secondArg;
                CornerRadii cornerRadii = (CornerRadii) this.thirdArg;
                ConfigB configB = (ConfigB) this.fourthArg;
                ConfigC configC = (ConfigC) this.fifthArg;
                ConfigD configD = (ConfigD) this.sixthArg;
                ComposeLambda composeLambda = (ComposeLambda) this.content;
                ComposerScope composer = (ComposerScope) p0;
                ((Integer) p1).getClass();
                // The lowest bit of changed is always set before conversion, so 6 becomes 7 and 7
                // stays 7.
                int flags = CoroutineUtils.toFlags(this.changed | 1);
                SharedFunctions.compose(cancelableTask, configA, this.modifier, this.enabled, cornerRadii, configB, configC, configD, composeLambda, composer, flags, this.defaults);
                return unit;
            }
            default: {
                IntPair intPair = (IntPair) this.firstArg;
                Dispatcher dispatcher = (Dispatcher) this.secondArg;
                ChannelOwner channelOwner = (ChannelOwner) this.thirdArg;
                Scheduler scheduler = (Scheduler) this.fourthArg;
                ContextZero contextZero = (ContextZero) this.fifthArg;
                LayoutOption layoutOption = (LayoutOption) this.sixthArg;
                Function1 transform = (Function1) this.content;
                ComposerScope composer = (ComposerScope) p0;
                ((Integer) p1).getClass();
                // Same flag derivation as branch 0.
                int flags = CoroutineUtils.toFlags(this.changed | 1);
                ResourceUtils.run(this.modifier, intPair, dispatcher, channelOwner, scheduler, contextZero, this.enabled, layoutOption, transform, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
