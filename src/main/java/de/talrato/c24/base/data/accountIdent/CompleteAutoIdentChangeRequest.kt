/*
 * Gson request body that sends a transaction ID under the JSON key "transaction_id".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CompleteAutoIdentChangeRequest(
    @SerializedName("transaction_id") private val transactionId: String,
) : SafeLoggable {
    /**
     * Logs only the ID's length, so a 36-character ID logs as transactionId.length=36.
     */
    override fun getSafeLog(): String {
        return "CompleteAutoIdentChangeRequest(transactionId.length=${transactionId.length})"
    }
}
