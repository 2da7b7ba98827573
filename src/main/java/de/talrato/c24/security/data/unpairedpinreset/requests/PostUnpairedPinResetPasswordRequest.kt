/*
 * Gson request body that sends a password for an unpaired PIN reset identified by its UUID.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetPasswordRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String,
    @SerializedName("tiersecurepassword") val tierSecurePassword: String,
)
