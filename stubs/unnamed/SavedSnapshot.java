// Stand-in for a library view's saved state (AbsSavedState with a class loader); only the super state is kept.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedSnapshot extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator((byte) 2);

    public SavedSnapshot(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
