/*
 * Models the server's answer to a money transfer confirmation; Gson deserializes it, and it is
 * parcelable between Android components. getSafeLog builds a log string that leaves out the
 * instant payment id and the transaction UUID. It hands the nested transaction to that object's
 * own getSafeLog.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.transaction.TransactionDto
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmMoneyTransferResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("endtoend_id")
    val instantPaymentId: String?,
    @SerializedName("block_state")
    val blockState: BlockState?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("account_transaction_uuid")
    private val accountTransactionUuid: String,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("transaction")
    val transaction: TransactionDto?,
    @SerializedName("errors")
    val errors: List<String>?,
) : Parcelable, SafeLoggable {
    /**
     * A null errors list prints as null. Otherwise the entries are joined with commas and no
     * spaces, so ["a", "b"] becomes a,b.
     */
    override fun getSafeLog(): String =
        "ConfirmMoneyTransferResponse(result=$result, blockState=$blockState, blockedUntil=$blockedUntil, " +
            "detail=$detail, transaction=${transaction?.getSafeLog()}, " +
            "errors=${errors?.joinToString(",")})"
}
