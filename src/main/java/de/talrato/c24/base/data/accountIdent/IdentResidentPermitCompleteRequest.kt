/*
 * Gson request body that carries only a transaction ID, under the key "transaction_id".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

data class IdentResidentPermitCompleteRequest(
    @SerializedName("transaction_id") private val transactionId: String,
)
