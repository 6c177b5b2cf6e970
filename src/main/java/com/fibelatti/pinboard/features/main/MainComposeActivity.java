package com.fibelatti.pinboard.features.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fibelatti.pinboard.features.share.ShareReceiverWorker;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import unnamed.ActivityCompanion;
import unnamed.AppStateViewModel;
import unnamed.BaseViewModel;
import unnamed.BookmarkSource;
import unnamed.CreationExtras;
import unnamed.DatabaseImpl;
import unnamed.ExportViewModel;
import unnamed.HiltViewModelFactory;
import unnamed.LambdaDispatcher;
import unnamed.ModifierOps;
import unnamed.OwnerView;
import unnamed.SaveRequest;
import unnamed.ShareSaveViewModel;
import unnamed.TypedHolder;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelCreatorImpl;
import unnamed.ViewModelProvider;

/** The launcher activity: it hosts the app's screen, whose view models come from the DI root through HiltViewModelFactory. */
public final class MainComposeActivity extends Activity {
    public static final ActivityCompanion companion = new ActivityCompanion();

    public final Permissions permissions = new Permissions();
    /** The screens' view-model lookup (ViewModelKeys.key): a Function1 from a view model's class to its instance. */
    public Object hostState;
    private final Map<Class, BaseViewModel> viewModels = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreationExtras extras = new CreationExtras();
        // The retained component first (kind 0), then the view models made from it.
        ViewModelCreatorImpl retained = (ViewModelCreatorImpl) new ViewModelProvider(viewModels, new HiltViewModelFactory(this, (byte) 0), extras)
                .get(ViewModelCreatorImpl.class);
        ViewModelComponentBuilder component = retained.component;
        ViewModelProvider provider = new ViewModelProvider(viewModels,
                new HiltViewModelFactory(new TypedHolder(component, component.appComponent, (byte) 0), (byte) 1), extras);
        hostState = (Function1<Object, Object>) type -> provider.get((Class) type);
        // A saved login opens its service (Pinboard first); a fresh install stays on the login screen.
        AppStateViewModel appState = (AppStateViewModel) provider.get(AppStateViewModel.class);
        if (appState.appConfig.appMode.getValue() == null) {
            for (BookmarkSource mode : appState.connected(null).keySet()) {
                appState.appConfig.setAppMode(mode);
                break;
            }
        }
        if (Intent.ACTION_SEND.equals(getIntent().getAction()) && shareLink(appState, provider)) {
            finish();
            return;
        }
        OwnerView view = new OwnerView(this);
        setContentView(view);
        view.setContent(new LambdaDispatcher(this, (byte) 20));
    }

    /**
     * A shared text with a link, in the app mode in force: saved by ShareReceiverWorker with the background share
     * receiver on (true: nothing to show), else cleaned, previewed and opened in the editor by ShareSaveViewModel.
     */
    private boolean shareLink(AppStateViewModel appState, ViewModelProvider provider) {
        String text = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        String title = getIntent().getStringExtra(Intent.EXTRA_SUBJECT);
        BookmarkSource mode = appState.appConfig.appMode.getValue();
        if (text == null || mode == null) return false;
        if (((DatabaseImpl) appState.appConfig.database).store.preferences.getBoolean("USE_BACKGROUND_SHARE_RECEIVER", false)) {
            Data input = new Data.Builder().putString(ShareReceiverWorker.KEY_TEXT, text).putString(ShareReceiverWorker.KEY_TITLE, title).build();
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(ShareReceiverWorker.class).setInputData(input).build());
            return true;
        }
        ((ShareSaveViewModel) provider.get(ShareSaveViewModel.class)).saveUrl(new SaveRequest(text, title, false), mode);
        return false;
    }

    /** The document picker's answer to an export (ExportViewModel.pickFile). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ExportViewModel.PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ((ExportViewModel) ((Function1<Object, Object>) hostState).invoke(ExportViewModel.class)).exportFile(data.getData());
        }
    }

    /** Back goes to the screen's back handling first; without one the activity closes. */
    @Override
    public void onBackPressed() {
        if (!ModifierOps.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** Asks the user for a runtime permission. */
    public final class Permissions {
        public void requestPermission(String permission) {
            requestPermissions(new String[]{permission}, 0);
        }
    }
}
