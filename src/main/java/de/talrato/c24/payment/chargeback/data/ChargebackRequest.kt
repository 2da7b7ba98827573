/*
 * Request body with a message and an optional attachment list, sent under the key "attachments[]".
 */
package de.talrato.c24.payment.chargeback.data

import com.google.gson.annotations.SerializedName

data class ChargebackRequest(
    @SerializedName("message")
    val message: String,
    @SerializedName("attachments[]")
    val attachments: List<String>?,
)
