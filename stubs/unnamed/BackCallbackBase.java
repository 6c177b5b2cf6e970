// Stand-in for androidx.activity's back-event input base: enabled or not, and the four phases of a back gesture.
package unnamed;

public abstract class BackCallbackBase {
    public abstract void setEnabled(boolean enabled);

    public abstract void disable();

    public abstract void onBackStarted(BackEvent event);

    public abstract void onBackProgressed(BackEvent event);

    public abstract void onBackCompleted();

    public abstract void onBackCancelled();
}
