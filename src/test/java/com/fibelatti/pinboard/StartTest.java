package com.fibelatti.pinboard;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fibelatti.pinboard.features.main.MainComposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: Robolectric launches the launcher activity, and the test prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherActivityStartsAndShowsItsScreen() {
        try (ActivityController<MainComposeActivity> controller = Robolectric.buildActivity(MainComposeActivity.class).setup()) {
            MainComposeActivity activity = controller.get();
            assertTrue(activity.getApplication() instanceof App);
            assertTrue(activity.getWindow().getDecorView().isShown());
            StringBuilder screen = new StringBuilder("[screen] ").append(activity.getTitle()).append('\n');
            collectTexts(activity.getWindow().getDecorView(), screen);
            System.out.print(screen);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("[screen] ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
