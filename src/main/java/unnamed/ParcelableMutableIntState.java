/*
 * Holds one int as a snapshot state object whose history is a chain of IntStateRecord values
 * headed by state. Reads resolve the record visible to the current snapshot through
 * Snapshots.readable. Writes skip equal values; otherwise they update an overwritable record under
 * Snapshots.lock and then notify the snapshot outside the lock. Only the current int is parcelled,
 * and CREATOR rebuilds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateRecordBase implements Parcelable, StateObject, SnapshotMutableValue, MutableState {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ByteSwitchCreator((byte) 13);
    public IntStateRecord state;

    public ParcelableMutableIntState(int i) {
        // The first record carries the current snapshot's id; outside the global snapshot, a
        // second record with id 1 is chained behind it.
        Snapshot snapshotCurrentSnapshot = Snapshots.currentSnapshot();
        IntStateRecord intStateRecord = new IntStateRecord(i, snapshotCurrentSnapshot.getId());
        if (!(snapshotCurrentSnapshot instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(i, 1L);
        }
        this.state = intStateRecord;
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    public int getIntValue() {
        return ((IntStateRecord) Snapshots.readable(this.state, this)).value;
    }

    @Override
    public void setValue(Object obj) {
        // A non-Number argument throws ClassCastException, and fractional numbers are truncated by
        // intValue, so 2.9 becomes 2.
        setIntValue(((Number) obj).intValue());
    }

    /**
     * Comparing against the current record first means that setting the same value causes no write
     * and no notification.
     */
    public void setIntValue(int i) {
        IntStateRecord intStateRecord = (IntStateRecord) Snapshots.current(this.state, this);
        if (intStateRecord.value != i) {
            IntStateRecord intStateRecord2 = this.state;
            Snapshot snapshotCurrentSnapshot;
            synchronized (Snapshots.lock) {
                snapshotCurrentSnapshot = Snapshots.currentSnapshot();
                ((IntStateRecord) Snapshots.overwritable(intStateRecord2, this, snapshotCurrentSnapshot, intStateRecord)).value = i;
            }
            Snapshots.notifyWrite(snapshotCurrentSnapshot, this);
        }
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public void prependStateRecord(StateRecord stateRecord) {
        this.state = (IntStateRecord) stateRecord;
    }

    @Override
    public StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // The second and third records merge only when their values are equal, and the second is
        // returned; differing values give null, so no merged record is produced.
        if (((IntStateRecord) stateRecord2).value == ((IntStateRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public String toString() {
        return StringConcat.join(((IntStateRecord) Snapshots.current(this.state, this)).value, hashCode(), "MutableIntState(value=", ")@");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Only the int value is written, so the record history is not carried in the parcel.
        parcel.writeInt(getIntValue());
    }

    @Override
    public SnapshotPolicy getType() {
        return SharedConstants.EQUALITY_POLICY;
    }
}
