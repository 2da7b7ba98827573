/*
 * Holds the account number, the amount as a string and the cash type used to start a cash voucher,
 * maps them to JSON through Gson and parcels them as two strings followed by the type. The log
 * form shows amount and type but leaves out the account number.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostCashVoucherStartRequest(
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("type")
    val type: CashType,
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "PostCashVoucherStartRequest(" +
            "amount='$amount', " +
            "type=$type" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(accountNumber)
        out.writeString(amount)
        // Because CashType goes through writeParcelable, it is a Parcelable, and the creator reads
        // it with this class's class loader.
        out.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCashVoucherStartRequest> = PostCashVoucherStartRequestCreator()
    }
}
