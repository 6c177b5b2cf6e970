/*
 * Rebuilds parcelled objects for three types, chosen by the kind byte fixed at construction: 0
 * reads a counted value list, 1 builds a SavedRecord, and any other value builds a SavedSnapshot.
 * Both createFromParcel overloads and newArray switch on the same byte, so the array element type
 * matches what createFromParcel returns. The overload without a loader passes null, which each
 * path receives as its loader argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreator(byte b) {
        this.kind = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0:
                return readValues(source, null);
            case 1:
                return new SavedRecord(source, null);
            default:
                return new SavedSnapshot(source, null);
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readValues(parcel, classLoader);
            case 1:
                return new SavedRecord(parcel, classLoader);
            default:
                return new SavedSnapshot(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableList[size];
            case 1:
                return new SavedRecord[size];
            default:
                return new SavedSnapshot[size];
        }
    }

    /**
     * Expects an int count followed by that many values, read in order with the given loader or,
     * when it is null, this class's own loader; a count of 0 returns an empty ParcelableList
     * without reading further, while a count of 2 reads two values into the list.
     */
    public static ParcelableList readValues(Parcel source, ClassLoader loader) {
        if (loader == null) {
            loader = ParcelCreator.class.getClassLoader();
        }
        int readInt = source.readInt();
        if (readInt == 0) {
            return new ParcelableList();
        }
        java.util.ArrayList builder = new java.util.ArrayList();
        for (int i = 0; i < readInt; i++) {
            builder.add(source.readValue(loader));
        }
        return new ParcelableList(builder);
    }
}
