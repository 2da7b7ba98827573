/*
 * Gson-mapped result of a return transaction call, with a result flag, an optional block state and
 * blocked-until value, a return uuid and optional nested errors.
 */
package de.talrato.c24.payment.pages.creditreturn.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnTransactionResponse(
    @SerializedName("result")
    val result: Boolean,

    @SerializedName("block_state")
    val blockState: BlockState?,

    @SerializedName("blocked_until")
    val blockedUntil: Long?,

    @SerializedName("direct_debit_return_uuid")
    private val directDebitReturnUuid: String,

    @SerializedName("errors")
    val errors: ReturnTransactionErrorResponse? = null,
) : Parcelable, SafeLoggable {
    /**
     * Builds the log line from the result, the block state name and the nested error log, leaving
     * out blockedUntil and the return uuid.
     */
    override fun getSafeLog(): String =
        "ReturnTransactionResponse(result=$result, blockState=${blockState?.name}, " +
            "errors=${errors?.safeLog})"
}
