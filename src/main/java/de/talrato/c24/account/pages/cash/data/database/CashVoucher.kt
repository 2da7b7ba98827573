/*
 * Holds a cash voucher as read from JSON through Gson field names, and can be passed between
 * Android components as a Parcelable. toEntity turns it into the stored CashVoucherEntity form.
 * getSafeLog gives a log line that leaves out the id, barcode number and preauth id.
 */
package de.talrato.c24.account.pages.cash.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.cash.data.CashVoucherAccount
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashVoucher(

    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    private val type: CashType,
    @SerializedName("account")
    private val account: CashVoucherAccount?,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("expires_at")
    private val expiresAt: Long,
    @SerializedName("barcode_number")
    private val barcodeNumber: String,
    @SerializedName("preauth_id")
    private val preauthId: Int,
    @SerializedName("status")
    private val status: CashVoucherStatus? = null
) : Parcelable, SafeLoggable {

    /**
     * A missing status becomes UNKNOWN here, and isBooked keeps its default of false.
     */
    fun toEntity(): CashVoucherEntity = CashVoucherEntity(
        id = id,
        type = type,
        account = account,
        amount = amount,
        expiresAt = expiresAt,
        barcodeNumber = barcodeNumber,
        preauthId = preauthId,
        status = status ?: CashVoucherStatus.UNKNOWN
    )

    /**
     * The account part uses the account's own safeLog and prints null when there is no account.
     */
    override fun getSafeLog(): String =
        "CashVoucher(type=$type,amount='$amount', expiresAt=$expiresAt, status=$status, account=${account?.safeLog})"
}
