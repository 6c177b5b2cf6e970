// Stand-in for androidx.activity's API 33 back callback: a back press completes the gesture at once.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class SimpleBackCallback implements OnBackInvokedCallback {
    public final BackCallbackBase owner;

    public SimpleBackCallback(BackCallbackBase owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.onBackCompleted();
    }
}
