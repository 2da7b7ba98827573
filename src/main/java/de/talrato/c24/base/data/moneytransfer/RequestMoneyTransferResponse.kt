/*
 * Models the result of a money transfer request. Gson maps it from JSON through the snake_case
 * @SerializedName keys, and it can be passed along as a Parcelable. Only result and
 * accountTransactionUuid are declared non-null. getSafeLog supplies its SafeLoggable log line.
 */
package de.talrato.c24.base.data.moneytransfer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.plannedtransaction.MoneyTransferErrorsResponse
import de.talrato.c24.base.util.retrofit.SafeLoggable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestMoneyTransferResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("account_transaction_uuid")
    val accountTransactionUuid: String,
    @SerializedName("block_state")
    val blockState: String?,
    @SerializedName("blocked_until")
    val blockedUntil: Long?,
    @SerializedName("secret_type")
    val secretType: SecretType?,
    @SerializedName("errors")
    val errors: MoneyTransferErrorsResponse?
) : Parcelable, SafeLoggable {
    // Leaves out accountTransactionUuid and blockedUntil.
    override fun getSafeLog(): String {
        // secretType is logged by its enum name and errors through their own getSafeLog, so either
        // prints null when absent.
        return "RequestMoneyTransferResponse(result=$result, blockState=$blockState, secretType=${secretType?.name}, errors=${errors?.getSafeLog()})"
    }
}
