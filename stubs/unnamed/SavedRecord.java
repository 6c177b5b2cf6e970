// Stand-in for a library view's saved state (AbsSavedState with a class loader); only the super state is kept.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedRecord extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator((byte) 1);

    public SavedRecord(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
