/*
 * Gson request body that starts an unpaired PIN reset from a phone number.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetStartRequest(
    @SerializedName("phonenumber") val phoneNumber: String,
)
