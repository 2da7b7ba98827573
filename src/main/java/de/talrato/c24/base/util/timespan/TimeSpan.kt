/*
 * A parcelable date range mapped to JSON and tagged with its TimeSpanType. It offers an inclusive
 * membership check, day formatting and a log text.
 */
package de.talrato.c24.base.util.timespan

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class TimeSpan(
    @SerializedName("startDate")
    val startDate: Date,

    @SerializedName("endDate")
    val endDate: Date,

    @SerializedName("type")
    val type: TimeSpanType,
) : Parcelable, SafeLoggable {
    /**
     * Inclusive at both ends: a date equal to startDate or endDate counts as inside.
     */
    fun contains(date: Date): Boolean =
        !date.before(startDate) && !date.after(endDate)

    /**
     * Uses the default time zone, so the printed day follows the device's zone.
     */
    fun formatStartDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(startDate)

    fun formatEndDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).format(endDate)

    override fun getSafeLog(): String {
        return "TimeSpan(startDate=$startDate, endDate=$endDate, type=$type)"
    }
}
