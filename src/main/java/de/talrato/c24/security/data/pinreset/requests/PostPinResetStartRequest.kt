/*
 * Gson request body sending the phone number and the new PIN; the phone key "phonenumber" has no
 * underscore.
 */
package de.talrato.c24.security.data.pinreset.requests

import com.google.gson.annotations.SerializedName

data class PostPinResetStartRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String,
    @SerializedName("new_pin")
    private val newPin: String,
)
