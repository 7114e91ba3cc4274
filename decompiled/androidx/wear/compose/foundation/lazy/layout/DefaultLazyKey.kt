/*
 * Wraps an item index as a Parcelable key that can be written to a Parcel and restored. Two keys
 * are equal, and hash alike, exactly when their indices match, and CREATOR rebuilds a key by
 * reading back the single Int that writeToParcel wrote.
 */
package androidx.wear.compose.foundation.lazy.layout

import android.os.Parcel
import android.os.Parcelable

/**
 * 默认的 LazyKey 实现，可序列化
 */
private class DefaultLazyKey(@JvmField val index: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is DefaultLazyKey -> index == other.index
            else -> false
        }

    override fun hashCode() = index.hashCode()

    override fun toString() = "DefaultLazyKey(index=$index)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLazyKey> =
            object : Parcelable.Creator<DefaultLazyKey> {
                // Reads the one Int in the same order that writeToParcel wrote it.
                override fun createFromParcel(parcel: Parcel) =
                    DefaultLazyKey(parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<DefaultLazyKey>(size)
            }
    }
}
