/*
 * Gson body pairing a PIN with the planned transaction's UUID, sent under the standing_order_uuid
 * key.
 */
package de.talrato.c24.payment.plannedtransactions.data

import com.google.gson.annotations.SerializedName

data class PlannedTransactionPinConfirmation(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("standing_order_uuid")
    val plannedTransactionUUID: String
)
