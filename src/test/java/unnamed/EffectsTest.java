/*
 * Composes into an OwnerView by hand and checks the order in which a launched job and a disposable
 * effect start and end. The content remembers both objects in one replace group that is shown
 * while show is 1. Setting show to 0 and idling recomposes without the group, which ends them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Effects on the stand-in composer: a LaunchedEffect (JobLauncher) runs its block, a DisposableEffect (HandleHolder) disposes when it leaves. */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    @Test
    public void launchedEffectRunsAndDisposableDisposes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        List<String> log = new ArrayList<>();
        ParcelableMutableIntState show = new ParcelableMutableIntState(1);
        view.setContent((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            if (show.getIntValue() == 1) {
                composer.startReplaceGroup(5);
                Object r = composer.rememberedValue();
                // SlotMarkers.empty marks a slot with nothing remembered yet, so each object is
                // made only on the first composition and reused after it.
                if (r == SlotMarkers.empty) {
                    composer.updateRememberedValue(new JobLauncher(composer.context, (Function2) (scope, cont) -> { log.add("launched"); return Unit.INSTANCE; }));
                }
                Object h = composer.rememberedValue();
                if (h == SlotMarkers.empty) {
                    composer.updateRememberedValue(new HandleHolder(s -> { log.add("effect"); return (DisposeHandle) () -> log.add("disposed"); }));
                }
                composer.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        show.setIntValue(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The disposable effect's callback runs before the launched block, and disposal comes only
        // once the group has left.
        assertEquals(List.of("effect", "launched", "disposed"), log);
    }
}
