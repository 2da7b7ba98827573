/*
 * Reads an OpeningHoursPerDay back: the day's enum name, then a count, then that many OpeningHours
 * through their CREATOR, mirroring writeToParcel. An unknown day name throws; a count of 0 gives
 * an empty list, which displays as closed.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

class OpeningHoursPerDayCreator : Parcelable.Creator<OpeningHoursPerDay> {
    override fun createFromParcel(parcel: Parcel): OpeningHoursPerDay {
        val day = OpeningHourDay.valueOf(parcel.readString()!!)
        val size = parcel.readInt()
        return OpeningHoursPerDay(
            day = day,
            open = ArrayList<OpeningHours>(size).apply {
                repeat(size) {
                    add(OpeningHours.CREATOR.createFromParcel(parcel))
                }
            },
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<OpeningHoursPerDay>(size)
}
