/*
 * Holds one day's payment order limit figures, all kept as strings, read from JSON through the
 * Gson field names, passed between Android components as a Parcelable, and written to logs through
 * getSafeLog.
 */
package de.talrato.c24.base.data.banking.accountDetailTransaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyPaymentOrderLimit(
    @SerializedName("date")
    val date: String,
    @SerializedName("available_amount")
    val availableAmount: String,
    @SerializedName("used_amount")
    val usedAmount: String,
    @SerializedName("daily_limit")
    val dailyLimit: String
) : Parcelable, SafeLoggable {
    /**
     * Lists all four fields in a fixed text form.
     */
    override fun getSafeLog(): String =
        "DailyPaymentOrderLimit(" +
            "date='$date', " +
            "availableAmount='$availableAmount', " +
            "usedAmount='$usedAmount', " +
            "dailyLimit='$dailyLimit'" +
            ")"
}
