/*
 * Wraps the pay-in and pay-out conditions from a response. toCashConditions maps it to the
 * database entity, and it can be parcelled by writing each side's CashConditions in turn. Both
 * sides are private, so they can only be reached through the entity, the log string or the parcel.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashConditionsDto(
    @SerializedName("pay_in")
    private val payIn: CashConditions,
    @SerializedName("pay_out")
    private val payOut: CashConditions
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String {
        // Delegates to each side's getSafeLog, so only what those methods choose to print ends up
        // in logs.
        return "CashConditionsDto(payIn=${payIn.getSafeLog()}, payOut=${payOut.getSafeLog()})"
    }

    /**
     * Maps the response to the entity stored in the database.
     */
    fun toCashConditions() = CashConditionsEntity(
        payIn = payIn,
        payOut = payOut
    )

    companion object {
        @JvmField
        val CREATOR = CashConditionsDtoCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // payIn is written before payOut, so a reader must consume them in the same order.
        with(parcel) {
            payIn.writeToParcel(this, flags)
            payOut.writeToParcel(this, flags)
        }
    }
}
