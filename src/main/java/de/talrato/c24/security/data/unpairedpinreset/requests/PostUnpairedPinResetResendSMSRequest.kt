/*
 * Gson request body that asks to resend the SMS for one PIN reset.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetResendSMSRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String
)
