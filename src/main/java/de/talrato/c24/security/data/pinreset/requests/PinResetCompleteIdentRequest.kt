/*
 * Gson request body that sends the pin reset UUID and the ident transaction ID under snake_case
 * JSON keys.
 */
package de.talrato.c24.security.data.pinreset.requests

import com.google.gson.annotations.SerializedName

data class PinResetCompleteIdentRequest(
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
    @SerializedName("transaction_id")
    private val transactionId: String,
)
