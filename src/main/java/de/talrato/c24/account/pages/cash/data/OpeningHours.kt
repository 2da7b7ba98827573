/*
 * Holds one opening time range as begin and end strings mapped from JSON, and writes both to a
 * parcel, begin first, in the order OpeningHoursCreator reads them.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpeningHours(
    @SerializedName(value = "begin")
    val begin: String,
    @SerializedName(value = "end")
    val end: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(begin)
        out.writeString(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = OpeningHoursCreator()
    }
}
