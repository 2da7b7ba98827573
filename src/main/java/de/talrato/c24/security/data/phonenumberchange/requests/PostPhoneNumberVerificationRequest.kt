/*
 * Request body pairing a phone-number-change UUID with an SMS verification code, which Gson writes
 * under the snake_case keys given.
 */
package de.talrato.c24.security.data.phonenumberchange.requests

import com.google.gson.annotations.SerializedName

data class PostPhoneNumberVerificationRequest(
    @SerializedName("phonenumber_change_uuid")
    val phoneNumberChangeUuid: String,

    @SerializedName("sms_verification_code")
    val smsVerificationCode: String
)
