/*
 * Request body carrying the PIN, serialized under the key pin.
 */
package de.talrato.c24.loan.pages.externalIbanConfirmation.data

import com.google.gson.annotations.SerializedName

data class ConfirmExternalIbanRequest(
    @SerializedName("pin")
    val pin: String
)
