/*
 * Rebuilds a TimeSpan from a parcel by reading two serialized Dates and then a TimeSpanType
 * through its own creator. The reads must follow the parcel's write order.
 */
package de.talrato.c24.base.util.timespan

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class TimeSpanCreator : Parcelable.Creator<TimeSpan> {
        override fun createFromParcel(parcel: Parcel) = TimeSpan(
            startDate = parcel.readSerializable() as Date,
            endDate = parcel.readSerializable() as Date,
            type = TimeSpanType.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<TimeSpan?> = arrayOfNulls(size)
    }
