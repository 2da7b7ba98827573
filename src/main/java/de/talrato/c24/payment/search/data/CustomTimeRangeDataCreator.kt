package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Reads a [CustomTimeRangeData] back from a parcel: the start and the end date, each written as a
 * serializable and either of them possibly null.
 */
class CustomTimeRangeDataCreator : Parcelable.Creator<CustomTimeRangeData> {
    override fun createFromParcel(parcel: Parcel): CustomTimeRangeData {
        @Suppress("DEPRECATION")
        val startDate = parcel.readSerializable() as Date?
        @Suppress("DEPRECATION")
        val endDate = parcel.readSerializable() as Date?
        return CustomTimeRangeData(startDate, endDate)
    }

    override fun newArray(size: Int): Array<CustomTimeRangeData?> {
        return arrayOfNulls(size)
    }
}
