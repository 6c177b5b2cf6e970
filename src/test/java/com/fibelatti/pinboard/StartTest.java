/*
 * Launches the launcher activity under Robolectric with no saved login and checks that the first
 * screen is the login form. The composed view is the first child of the content root, an OwnerView
 * whose screenTexts lists the texts on screen.
 */
package com.fibelatti.pinboard;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import com.fibelatti.pinboard.features.main.MainComposeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.OwnerView;

/** The start: Robolectric launches the launcher activity through the app's DI root, and the test prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsOnTheLoginScreen() {
        try (ActivityController<MainComposeActivity> controller = Robolectric.buildActivity(MainComposeActivity.class).setup()) {
            MainComposeActivity activity = controller.get();
            assertTrue(activity.getApplication() instanceof App);
            // Idling the main looper runs the work posted during setup, so the texts read next are
            // those of the composed screen.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            OwnerView view = (OwnerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            List<String> texts = view.screenTexts();
            StringBuilder screen = new StringBuilder();
            for (String text : texts) {
                // Blank texts are left out of the printed screen only; the assertion below still
                // sees the full list.
                if (text.isEmpty()) continue;
                screen.append("[screen] ").append(text).append('\n');
            }
            System.out.print(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pinboard", "API token", "Log in", "Review mode")));
        }
    }
}
