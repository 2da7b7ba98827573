/*
 * Gson request body that carries the new PIN for an unpaired PIN reset, keyed by UUID.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetSetPinRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String,
    @SerializedName("new_pin") val newPin: String,
)
