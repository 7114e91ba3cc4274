/*
 * Rebuilds a ParcelableSnapshotMutableState from a parcel that holds a value followed by an int
 * policy code. Both createFromParcel entry points go through a, passing their class loader or
 * null.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IllegalStateChecks;
import unnamed.ToastUtil;
import unnamed.w60;

public final class c implements Parcelable.ClassLoaderCreator {
    public static ParcelableSnapshotMutableState a(Parcel parcel, ClassLoader classLoader) {
        // A null loader, as from the one-argument createFromParcel, falls back to this class's own
        // loader.
        Object readValue = parcel.readValue(classLoader == null ? c.class.getClassLoader() : classLoader);
        int readInt = parcel.readInt();
        // Code 0 maps to w60.F, 1 to w60.L and 2 to w60.I; any other code leaves policy null.
        w60 policy = readInt != 0 ? readInt != 1 ? readInt != 2 ? null : w60.I : w60.L : w60.F;
        if (policy != null) {
            return new ParcelableSnapshotMutableState(readValue, policy);
        }
        // An unknown code, for example 5, is reported with that code in the message, and the
        // method yields null if fail returns.
        IllegalStateChecks.fail(ToastUtil.concat(readInt, "Unsupported MutableState policy ", " was restored"));
        return null;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return a(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelableSnapshotMutableState[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return a(parcel, classLoader);
    }
}
