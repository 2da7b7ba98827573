/*
 * Gson request body that sends a card code for an unpaired PIN reset, tied by its UUID.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetCardCodeRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String,
    @SerializedName("cardcode") val cardCode: String,
)
