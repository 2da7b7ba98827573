/*
 * Holds an optional start and end date and makes them parcelable; either end may be null, and
 * equals and hashCode compare the two dates by value.
 */
package de.talrato.c24.payment.search.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class CustomTimeRangeData(
    var startDate: Date? = null,
    var endDate: Date? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CustomTimeRangeDataCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomTimeRangeData) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomTimeRangeData(startDate=$startDate, endDate=$endDate)"
    }

    /**
     * Writes startDate then endDate, each as a serializable that may be null, so whatever reads
     * this back must take them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }
}
