/*
 * Gson request body holding only the pin reset UUID.
 */
package de.talrato.c24.security.data.pinreset.requests

import com.google.gson.annotations.SerializedName

data class PutPinResetCompleteRequest(
    @SerializedName("pin_reset_uuid")
    private val pinResetUuid: String,
)
