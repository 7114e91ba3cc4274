/*
 * Parcelable creator that rebuilds a DefaultLazyKey from one int read from the parcel, and makes
 * DefaultLazyKey arrays of the requested size.
 */
package androidx.wear.compose.foundation.lazy.layout;

import android.os.Parcel;
import android.os.Parcelable;

public final class a implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DefaultLazyKey[i];
    }
}
