/*
 * Tests OwnerView's composition, layout and touch handling apart from the app, writing composable
 * bodies by hand against ComposerScope the way compiled code would. node emits one layout node
 * with a measure policy and a modifier, and leaf adds a fixed-size child through it. show builds
 * an activity, installs the content and idles the main looper, so the first composition has run
 * before any check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The UI host: the first commit's state, measure policies and nodes composed, laid out and tapped on OwnerView. */
@RunWith(RobolectricTestRunner.class)
public class UiRuntimeTest {

    /** A leaf of the given size (in px), as compiled code emits a layout node. */
    private static void leaf(ComposerScope composer, int width, int height, Modifier3 modifier) {
        // The policy ignores measurables and constraints, so the node always reports exactly width
        // by height.
        node(composer, (scope, measurables, constraints) -> scope.layout(width, height, Collections.EMPTY_MAP, new PlacementAction((byte) 18)), modifier, () -> { });
    }

    private static void node(ComposerScope composer, IntrinsicMeasurePolicy policy, Modifier3 modifier, Runnable content) {
        composer.startNode();
        // On the first composition the composer is inserting and a node must be created; on a
        // recomposition the node already in the slot is reused instead.
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        // Nodes emitted here become this node's children because they run between startNode and
        // end.
        content.run();
        composer.end(true);
    }

    private static OwnerView show(Function2 content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        view.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void settingAStateRecomposesWhatReadItAndKeepsRememberedValues() {
        ParcelableMutableIntState count = new ParcelableMutableIntState(1);
        List<Object> remembered = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        OwnerView view = show((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            composer.startReplaceGroup(7);
            Object value = composer.rememberedValue();
            // SlotMarkers.empty means nothing is stored yet; only then is a new object made and
            // saved, so later passes get the same one back.
            if (value == SlotMarkers.empty) {
                value = new Object();
                composer.updateRememberedValue(value);
            }
            remembered.add(value);
            seen.add(count.getIntValue());
            BasicTexts.basicText("Count " + count.getIntValue(), EmptyModifier.INSTANCE, TextStyleSpec.DEFAULT, Integer.MAX_VALUE, composer);
            composer.endReplaceGroup(false);
            return Unit.INSTANCE;
        });
        // Changing a state the body read schedules a recomposition that runs on the next idle, so
        // seen becomes [1, 2].
        count.setIntValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), seen);
        assertSame(remembered.get(0), remembered.get(1));
        assertEquals(List.of("Count 2"), view.screenTexts());
    }

    @Test
    public void aRememberedCoroutineScopeIsCancelledWhenItsGroupLeaves() {
        ParcelableMutableIntState shown = new ParcelableMutableIntState(1);
        List<CoroutineScope> scopes = new ArrayList<>();
        show((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            if (shown.getIntValue() == 1) {
                composer.startReplaceGroup(8);
                Object scope = composer.rememberedValue();
                if (scope == SlotMarkers.empty) {
                    scope = SharedHelpers.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scope);
                    scopes.add((CoroutineScope) scope);
                }
                composer.endReplaceGroup(false);
            }
            return Unit.INSTANCE;
        });
        assertTrue(CoroutineScopeKt.isActive(scopes.get(0)));
        // Skipping the group on the next pass removes it from the composition, which must cancel
        // the scope remembered there.
        shown.setIntValue(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CoroutineScopeKt.isActive(scopes.get(0)));
    }

    @Test
    public void boxPolicyPlacesItsChildrenByItsAlignment() {
        OwnerView view = show((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            node(composer, new BoxMeasurePolicy(new PointBias(-1f, -1f), false), EmptyModifier.INSTANCE, () ->
                node(composer, new BoxMeasurePolicy(new PointBias(1f, 1f), false), EmptyModifier.INSTANCE, () -> {
                    leaf(composer, 100, 60, EmptyModifier.INSTANCE);
                    leaf(composer, 40, 20, EmptyModifier.INSTANCE);
                }));
            return Unit.INSTANCE;
        });
        // The area is 300 by 200 px, and the outer box puts the inner box at its top start.
        view.layout(0, 0, 300, 200);
        ComposeNode box = view.root.children.get(0).children.get(0);
        // The box wraps its largest child; the smaller one sits at its bottom end.
        assertEquals(100, box.levels.get(0).width);
        assertEquals(60, box.levels.get(0).height);
        // The inner box aligns to the bottom end (bias 1, 1) within its 100 by 60 size, so the 40
        // by 20 leaf sits at x = 100 − 40 = 60 and y = 60 − 20 = 40.
        Placeable small = box.children.get(1).levels.get(0);
        assertEquals(60, small.x);
        assertEquals(40, small.y);
    }

    @Test
    public void aTapReachesTheClickHandlerUnderIt() {
        List<String> clicks = new ArrayList<>();
        OwnerView view = show((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            // Both clickable leaves sit at the top start, with the small one over the big one's
            // corner.
            node(composer, new BoxMeasurePolicy(new PointBias(-1f, -1f), false), EmptyModifier.INSTANCE, () -> {
                leaf(composer, 100, 100, Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, () -> clicks.add("big"), 0));
                leaf(composer, 20, 20, Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, () -> clicks.add("small"), 0));
            });
            return Unit.INSTANCE;
        });
        view.layout(0, 0, 300, 200);
        tap(view, 10, 10);
        tap(view, 50, 50);
        tap(view, 250, 150);
        // At (10, 10) both leaves are hit and only the later-emitted small one gets the click;
        // (50, 50) hits only the big one; (250, 150) hits nothing.
        assertEquals(List.of("small", "big"), clicks);
    }

    /**
     * Sends a press and a release at the same point and time, which the clickable counts as one
     * tap.
     */
    private static void tap(OwnerView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
