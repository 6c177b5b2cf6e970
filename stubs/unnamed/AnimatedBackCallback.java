// Stand-in for androidx.activity's API 34 back animation callback: hands each phase of the gesture to its owner.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class AnimatedBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase owner;

    public AnimatedBackCallback(BackCallbackBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBackStarted(android.window.BackEvent event) {
        owner.onBackStarted(new BackEvent(event));
    }

    @Override
    public void onBackProgressed(android.window.BackEvent event) {
        owner.onBackProgressed(new BackEvent(event));
    }

    @Override
    public void onBackInvoked() {
        owner.onBackCompleted();
    }

    @Override
    public void onBackCancelled() {
        owner.onBackCancelled();
    }
}
