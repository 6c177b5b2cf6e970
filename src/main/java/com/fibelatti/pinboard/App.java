package com.fibelatti.pinboard;

import android.app.Application;

/** The application that the manifest names. The DI root {@code AppComponent} is not joined to it yet. */
public final class App extends Application {
}
