/*
 * Holds the result of a cash voucher request as Gson maps it from JSON, and writes it into an
 * Android Parcel in a fixed order that CashVoucherResponseCreator reads back. Each nullable field
 * except blockState is preceded by an int flag, 1 for present and 0 for absent, so the reader
 * knows whether a value follows.
 */
package de.talrato.c24.account.pages.cash.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.cash.data.database.CashVoucher
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CashVoucherResponse(
    @SerializedName(value = "cash_voucher")
    val cashVoucher: CashVoucher?,
    @SerializedName(value = "result")
    val result: Boolean,
    @SerializedName(value = "block_state")
    val blockState: BlockState?,
    @SerializedName(value = "blocked_until")
    val blockedUntil: Long?,
    @SerializedName(value = "cash_voucher_process_uuid")
    val cashVoucherProcessUuid: String,
    @SerializedName(value = "errors")
    val errors: List<CashVoucherError>?,
) : Parcelable, SafeLoggable {

    /**
     * Leaves out cashVoucherProcessUuid and logs the voucher only through its own safeLog, not its
     * full toString.
     */
    override fun getSafeLog(): String =
        "CashVoucherResponse(" +
            "cashVoucher=${cashVoucher?.safeLog}, " +
            "result=$result, " +
            "blockState=$blockState, " +
            "blockedUntil=$blockedUntil, " +
            "errors=$errors" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Writes 1 and then the voucher's own fields, or a lone 0 when it is null; the creator
        // reads this flag before it parses a voucher.
        cashVoucher?.apply {
            out.writeInt(1)
            writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(if (result) 1 else 0)
        // writeParcelable records null itself, so no presence flag is written here.
        out.writeParcelable(blockState, flags)
        // Same flag scheme: 1 followed by the long, or a lone 0.
        blockedUntil?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        out.writeString(cashVoucherProcessUuid)
        // Writes the flag, the count, then each constant's name; an empty list writes 1 and 0 and
        // reads back as an empty list, not null.
        errors?.apply {
            out.writeInt(1)
            out.writeInt(size)
            forEach {
                out.writeString(it.name)
            }
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashVoucherResponse> = CashVoucherResponseCreator()
    }
}
