package de.talrato.c24.base.util.timespan

import android.os.Parcel
import android.os.Parcelable

/**
 * Time span an analysis or transaction filter covers: calendar months, salary months (from one
 * salary payment to the next), the last 30 days or year, or a custom range. Parcelled by name.
 */
enum class TimeSpanType : Parcelable {
    CURRENT_MONTH,
    LAST_MONTH,
    LAST_THREE_MONTHS,
    CURRENT_SALARY_MONTH,
    LAST_SALARY_MONTH,
    LAST_THREE_SALARY_MONTHS,
    LAST_30_DAYS,
    LAST_YEAR,
    CUSTOM;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSpanType> = TimeSpanTypeCreator()
    }
}
