/*
 * One Parcelable.Creator for four numeric snapshot-state classes, chosen by the int a fixed at
 * construction: 0 for double, 1 for float, 2 for int and any other value for long. newArray and
 * createFromParcel switch on the same value, so a creator built with 2 both reads an int and makes
 * int-state arrays.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.l60;
import unnamed.nj1;
import unnamed.vj1;
import unnamed.wj1;
import unnamed.xj1;

public final class b implements Parcelable.Creator {
    public final int a;

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new ParcelableSnapshotMutableDoubleState[i];
            case 1:
                return new ParcelableSnapshotMutableFloatState[i];
            case 2:
                return new ParcelableSnapshotMutableIntState[i];
            // Any value other than 0, 1 or 2 lands here; for example 7 gives a long-state array.
            default:
                return new ParcelableSnapshotMutableLongState[i];
        }
    }

    public b(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                double readDouble = parcel.readDouble();
                // The double case builds its state record directly rather than through a value
                // constructor.
                xj1 state = new ParcelableSnapshotMutableDoubleState();
                nj1 snapshot = vj1.j();
                // The record is stamped with the current snapshot's g(); when that snapshot is not
                // an l60, a second record stamped 1 with the same value is chained as record.b.
                wj1 record = new wj1(snapshot.g(), readDouble);
                if (!(snapshot instanceof l60)) {
                    record.b = new wj1(1, readDouble);
                }
                state.f = record;
                return state;
            case 1:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 2:
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            default:
                return new ParcelableSnapshotMutableLongState(parcel.readLong());
        }
    }
}
