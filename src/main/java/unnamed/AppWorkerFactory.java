/*
 * Creates androidx.work coroutine workers by name. createWorker looks up a provider in the
 * injected map under the requested name, gets a FlagsOwnerPair from it, and switches on its flags
 * value to build the worker. The value 0 builds a pending-sync worker, 1 builds a share-receiver
 * worker, and any other value builds a bookmark-sync worker. Each worker's dependencies are pulled
 * from the AppComponent reached through owner.owner.container.
 */
package unnamed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.fibelatti.pinboard.features.share.ShareReceiverWorker;
import com.fibelatti.pinboard.features.sync.PendingSyncWorker;
import com.fibelatti.pinboard.features.sync.SyncBookmarksWorker;

import java.util.Map;

public final class AppWorkerFactory extends WorkerCreator {
    public final Map workersByName;

    public AppWorkerFactory(Map map) {
        this.workersByName = map;
    }

    @Override
    public final BackgroundWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        // A name that is not in the map returns null, so callers must be ready for a missing
        // worker instead of an exception.
        Provider provider = (Provider) this.workersByName.get(str);
        if (provider == null) {
            return null;
        }

        FlagsOwnerPair owner = (FlagsOwnerPair) provider.get();
        CoroutineWorker worker;
        switch (owner.flags) {
            case 0: {
                PostsApi service = (PostsApi) owner.owner.container.httpClientProvider.get();
                worker = new PendingSyncWorker(context, workerParameters, service);
                break;
            }
            case 1: {
                AppComponent component = owner.owner.container;
                // Each dependency is requested from its provider separately. The URL cleaner, the
                // preview loader and the worker each receive whatever the provider returns for
                // that call.
                Database database = (Database) component.remoteClientProvider.get();
                UrlCleaner urlCleaner = new UrlCleaner(database);
                HttpClient rawTagDao = (HttpClient) component.rawTagDaoProvider.get();
                Database previewDatabase = (Database) component.remoteClientProvider.get();
                UserAgent offlineCopy = (UserAgent) component.offlineCopyProvider.get();
                LinkPreviewLoader previewLoader = new LinkPreviewLoader(rawTagDao, previewDatabase, offlineCopy);
                CacheStore cacheStore = component.createCacheStore();
                PostsApi service = (PostsApi) component.httpClientProvider.get();
                Database workerDatabase = (Database) component.remoteClientProvider.get();
                UserPreferences preferences = component.createPreferences();
                worker = new ShareReceiverWorker(context, workerParameters, urlCleaner, previewLoader, cacheStore, service, workerDatabase, preferences);
                break;
            }
            // Every flags value other than 0 and 1 lands here. A new worker kind therefore needs
            // its own case before default, or it will silently become a bookmark-sync worker.
            default: {
                AppComponent component = owner.owner.container;
                PostsStore postsStore = (PostsStore) component.remoteClientProvider.get();
                PostsApi service = (PostsApi) component.httpClientProvider.get();
                ExportDao exportDao = (ExportDao) component.exportDaoProvider.get();
                AppConfig appConfig = (AppConfig) component.clockProvider.get();
                worker = new SyncBookmarksWorker(context, workerParameters, postsStore, service, exportDao, appConfig);
                break;
            }
        }
        return worker;
    }
}
