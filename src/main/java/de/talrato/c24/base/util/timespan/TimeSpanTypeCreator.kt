/*
 * Restores a TimeSpanType from its stored name. A null string or an unknown name throws.
 */
package de.talrato.c24.base.util.timespan

import android.os.Parcel
import android.os.Parcelable

class TimeSpanTypeCreator: Parcelable.Creator<TimeSpanType> {
    override fun createFromParcel(parcel: Parcel): TimeSpanType {
        return TimeSpanType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<out TimeSpanType?> {
        return arrayOfNulls(size)
    }
}
