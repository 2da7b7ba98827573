/*
 * Gson request body that reports an ident status together with its transaction ID, under the keys
 * "status" and "transaction_id".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.data.securityLock.IdentStatusEnum
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class IdentCompleteRequest(
    @SerializedName("status") private val identStatus: IdentStatusEnum,
    @SerializedName("transaction_id") private val transactionId: String,
) : SafeLoggable {
    /**
     * The log shows the status as its enum constant name and leaves the transaction ID out.
     */
    override fun getSafeLog(): String {
        return "IdentCompleteRequest(identStatus=${identStatus.name})"
    }
}
