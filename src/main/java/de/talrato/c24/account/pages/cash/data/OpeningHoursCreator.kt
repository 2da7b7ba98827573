package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds OpeningHours by reading begin and then end, which matches the write order; a null
 * string for either one throws.
 */
class OpeningHoursCreator : Parcelable.Creator<OpeningHours> {
    override fun createFromParcel(parcel: Parcel): OpeningHours = OpeningHours(
        begin = parcel.readString()!!,
        end = parcel.readString()!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<OpeningHours>(size)
}
