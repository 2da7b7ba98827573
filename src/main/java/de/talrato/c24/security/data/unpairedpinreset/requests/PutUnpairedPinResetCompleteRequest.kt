/*
 * Gson request body for the PUT that completes a PIN reset with a pairing public key.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PutUnpairedPinResetCompleteRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String,
    @SerializedName("new_pin") val pin: String?,
    @SerializedName("pairing_public_key") val pairingPublicKey: String,
)
