// Stand-in for the UI toolkit's SnapshotStateList as a Parcelable: a list written as its size and then each value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class ParcelableList extends ArrayList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator((byte) 0);

    public ParcelableList() {
    }

    public ParcelableList(List values) {
        super(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(size());
        for (Object value : this) {
            dest.writeValue(value);
        }
    }
}
