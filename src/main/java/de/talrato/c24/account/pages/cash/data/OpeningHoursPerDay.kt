/*
 * Pairs a day with its open time ranges, turns them into display text and writes them to a parcel.
 * The display text puts each range, formatted by OpeningHoursFormatter, on its own line, or uses
 * the closed string when the list is empty. In the parcel come the day's enum name, the range
 * count, then each range's fields, which OpeningHoursPerDayCreator reads back in the same order.
 */
package de.talrato.c24.account.pages.cash.data

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.c24.bankapp.R
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class OpeningHoursPerDay(
    @SerializedName(value = "day")
    val day: OpeningHourDay,
    @SerializedName(value = "open")
    val open: List<OpeningHours>,
) : Parcelable, SafeLoggable {

    /**
     * Returns the opening hours, one time range per line.
     * If open list is empty -> the closed text will be returned
     */
    fun getDisplayText(context: Application): String = if (open.isEmpty()) {
        context.getString(R.string.cash_map_store_sheet_opening_hours_closed)
    } else {
        // For example, ranges 08:00–12:00 and 14:00–18:00 give two lines, one for each range.
        open.joinToString(
            separator = "\n",
            transform = OpeningHoursFormatter(context),
        )
    }

    override fun getSafeLog(): String =
        "OpeningHoursPerDay(" +
            "day=$day, " +
            "open=$open" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(day.name)
        // Ranges have no flags or separators, so the reader relies on this count to know how many
        // follow.
        out.writeInt(open.size)
        open.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHoursPerDay> = OpeningHoursPerDayCreator()
    }
}
