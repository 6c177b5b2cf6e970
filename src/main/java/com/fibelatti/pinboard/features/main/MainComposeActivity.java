package com.fibelatti.pinboard.features.main;

import android.app.Activity;

import unnamed.ActivityCompanion;

/** The launcher activity: it hosts the app's screen. */
public final class MainComposeActivity extends Activity {
    public static final ActivityCompanion companion = new ActivityCompanion();

    public final Permissions permissions = new Permissions();
    public Object hostState;

    /** Asks the user for a runtime permission. */
    public final class Permissions {
        public void requestPermission(String permission) {
            requestPermissions(new String[]{permission}, 0);
        }
    }
}
