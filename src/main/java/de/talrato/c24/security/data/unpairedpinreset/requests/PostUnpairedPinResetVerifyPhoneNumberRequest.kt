/*
 * Gson request body that submits the SMS verification code for the phone number of a PIN reset.
 */
package de.talrato.c24.security.data.unpairedpinreset.requests

import com.google.gson.annotations.SerializedName

data class PostUnpairedPinResetVerifyPhoneNumberRequest(
    @SerializedName("pin_reset_uuid") val pinResetUuid: String,
    @SerializedName("sms_verification_code") val smsVerificationCode: String,
)
