package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for kotlinx.coroutines' launch with its defaults (launch$default): bit 1 of mask defaults the context, bit 2 the start; and the Clear icon. */
public final class CertScopeProvider {
    private static VectorIcon clear;

    /** Icons.Default.Clear (a placeholder icon). */
    public static VectorIcon clearIcon() {
        if (clear == null) {
            clear = ActionIcons.placeholder("Clear");
        }
        return clear;
    }


    /** kotlin.time's Long.toDuration(unit), as DurationUtils' raw value. */
    public static long longDuration(long value, kotlin.time.DurationUnit unit) {
        return DurationConversions.toDuration(value, unit);
    }

    /** kotlin.time's Int.toDuration(unit), as DurationUtils' raw value. */
    public static long intDuration(int value, kotlin.time.DurationUnit unit) {
        return DurationConversions.toDuration(value, unit);
    }

    /** launch with the start of an effect's dispatcher. */
    public static Job launch(TaskScope scope, CoroutineContext context, EffectDispatcher dispatcher, Function2 block, int mask) {
        return launch(scope, context, dispatcher.start, block, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** A library composable painting its modifier's box in the colour that the producer gives (TimeSource2 is a ColorProducer); bit 64 of mask: no modifier. */
    public static void render(TimeSource2 color, boolean enabled, BrushSpec style, boolean active, long otherColor, float weight, Modifier3 modifier,
            ComposerScope composer, int changed, int mask) {
        Modifier3 base = (mask & 64) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        LayoutBox.render(UiElements.background(base, color.getMillis(), null), composer, 0);
    }

    /** Starts a blocking run's block at once on this thread (CoroutineStart.UNDISPATCHED). */
    public static void launchUndispatched(CoroutineScope scope, CoroutineContext dispatcher, CoroutineStart start, JobContinuation continuation) {
        continuation.start(scope, dispatcher);
    }
}
