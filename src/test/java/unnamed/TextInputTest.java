package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Typed text: the input method's connection on the host view edits the tapped text field through the first commit's edit command. */
@RunWith(RobolectricTestRunner.class)
public class TextInputTest {

    @Test
    public void typedTextReachesTheTappedTextField() {
        SnapshotState text = new SnapshotState("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        // The first commit's restart lambda of a text field composes it with the value and its onValueChange.
        view.setContent((composer, changed) -> new TextFieldAction((String) text.getValue(), value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        }, EmptyModifier.INSTANCE, true, TextStyleSpec.DEFAULT, null, null, true, 1, 1, null, null, null, null, null, 0).invoke(composer, 0));
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2f, 2f, 0));

        InputConnection connection = view.onCreateInputConnection(new EditorInfo());
        connection.commitText("hello", 1);
        connection.deleteSurroundingText(1, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("hell", text.getValue());
        assertEquals(List.of("hell"), view.screenTexts());
    }
}
