// Stand-in for the UI toolkit's Parcelable creators of its parcelable states; kind 13 reads a ParcelableMutableIntState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteSwitchCreator implements Parcelable.Creator {
    public final byte kind;

    public ByteSwitchCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ParcelableMutableIntState(source.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableMutableIntState[size];
    }
}
