/*
 * Keeps the minimum, maximum, daily and remaining daily amounts exactly as strings from JSON, with
 * no parsing or checks here. It parcels them as four consecutive strings.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashLimits(
    @SerializedName("min_amount")
    val minAmount: String,
    @SerializedName("max_amount")
    val maxAmount: String,
    @SerializedName("max_daily_amount")
    val maxDailyAmount: String,
    @SerializedName("max_daily_amount_remaining")
    val maxDailyAmountRemaining: String
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        // Each amount is wrapped in single quotes, so an empty string stays visible in logs.
        return "CashLimits(minAmount='$minAmount', maxAmount='$maxAmount', maxDailyAmount='$maxDailyAmount', " +
            "maxDailyAmountRemaining='$maxDailyAmountRemaining')"
    }

    companion object {
        @JvmField
        val CREATOR = CashLimitsCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is min, max, daily, then remaining daily. A reader has to use the same
        // order, since all four are strings and a swap would not fail.
        with(parcel) {
            writeString(minAmount)
            writeString(maxAmount)
            writeString(maxDailyAmount)
            writeString(maxDailyAmountRemaining)
        }
    }
}
