/*
 * Holds one direction's limits, free usages and optional fees. Gson fills it using the serialized
 * names, and it can be written to a Parcel. Nested objects write themselves in turn, with fees
 * behind a presence flag.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashConditions(
    @SerializedName("limits")
    val limits: CashLimits,
    @SerializedName("free_usage")
    val freeUsages: FreeUsages,
    @SerializedName("fees")
    val fees: Fees?
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        // A null fees field prints as "null" through the safe call.
        return "CashConditions(limits=${limits.getSafeLog()}, freeUsages=${freeUsages.getSafeLog()}, fees=${fees?.getSafeLog()})"
    }

    companion object {
        @JvmField
        val CREATOR = CashConditionsCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            limits.writeToParcel(this, flags)
            freeUsages.writeToParcel(this, flags)
            // A missing fees field becomes a single 0. Otherwise a 1 precedes the fee fields, so a
            // reader has to check this flag before reading fees.
            if (fees == null) {
                writeInt(0)
                return
            }
            writeInt(1)
            fees.writeToParcel(this, flags)
        }
    }
}
