/*
 * Gson body carrying a password and the planned transaction's UUID, sent under the
 * standing_order_uuid key.
 */
package de.talrato.c24.payment.plannedtransactions.data

import com.google.gson.annotations.SerializedName

data class PlannedTransactionPasswordConfirmation(
    @SerializedName("tiersecurepassword")
    val password: String,
    @SerializedName("standing_order_uuid")
    val plannedTransactionUUID: String
)
