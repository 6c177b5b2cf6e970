/*
 * Starts the app: the first onCreate builds the single AppComponent through generatedComponent. It
 * then initializes the work manager with a factory over three worker class names, each mapped to a
 * holder read from that component.
 */
package com.fibelatti.pinboard;

import android.app.Application;

import androidx.work.WorkManager;

import com.fibelatti.pinboard.features.share.ShareReceiverWorker;
import com.fibelatti.pinboard.features.sync.PendingSyncWorker;
import com.fibelatti.pinboard.features.sync.SyncBookmarksWorker;

import unnamed.AppComponent;
import unnamed.AppContextHolder;
import unnamed.AppWorkerFactory;
import unnamed.ComponentManager;
import unnamed.MapBuilder;

/** The application that the manifest names: it builds the DI root once and hands the work manager the app's worker factory. */
public final class App extends Application implements ComponentManager {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes through generatedComponent so that the component stored here is the same one any
        // later caller gets.
        AppComponent app = (AppComponent) generatedComponent();
        MapBuilder workers = new MapBuilder(3);
        workers.put(PendingSyncWorker.class.getName(), app.sharedPrefsHolder);
        workers.put(ShareReceiverWorker.class.getName(), app.offlineCopyHolder);
        workers.put(SyncBookmarksWorker.class.getName(), app.exportHolder);
        WorkManager.initialize(this, new AppWorkerFactory(workers.build()));
    }

    @Override
    public synchronized Object generatedComponent() {
        // The component is created on the first call only, and the synchronized method keeps two
        // threads from building two components.
        if (component == null) {
            component = new AppComponent(new AppContextHolder(this));
        }
        return component;
    }
}
