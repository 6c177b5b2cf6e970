package com.fibelatti.pinboard;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import com.fibelatti.pinboard.features.main.MainComposeActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.OwnerView;
import unnamed.ServiceFixture;

/** The DI root beyond the first screen: a saved login's start (the workers that the work manager makes: SyncExportJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class AppWiringTest {

    /** With a saved Pinboard login the start opens the list of that account's bookmarks (DI root to the service and back). */
    @Test
    public void savedLoginStartsOnItsBookmarks() throws Exception {
        try (ServiceFixture f = new ServiceFixture()) {
            f.getServer().posts.put("https://a.com", Map.of("href", "https://a.com", "description", "Post A", "extended", "", "hash", "h1",
                    "time", "2024-01-02T00:00:00Z", "shared", "yes", "toread", "no", "tags", "kotlin"));
            f.online(true);
            try (ActivityController<MainComposeActivity> controller = Robolectric.buildActivity(MainComposeActivity.class).setup()) {
                OwnerView view = (OwnerView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
                for (int i = 0; i < 100 && !view.screenTexts().contains("Post A"); i++) {
                    Thread.sleep(50);
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                }
                assertTrue(view.screenTexts().toString(), view.screenTexts().containsAll(Arrays.asList("All", "user", "Post A", "kotlin")));
            }
        }
    }

}
