/*
 * Holds the body sent to verify an SMS code for an unpaired phone number change.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Gson writes both private fields under their snake_case JSON names.
 */
data class UnpairedPhoneNumberChangeVerifyPhoneNumberRequest(
    @SerializedName(value = "phonenumber_change_unpaired_uuid")
    private val phonenumberChangeUnpairedUuid: String,
    @SerializedName(value = "sms_verification_code")
    private val smsVerificationCode: String
) : SafeLoggable {
    /**
     * Returns a fixed text, so neither the uuid nor the SMS code reaches the log.
     */
    override fun getSafeLog(): String =
        "UnpairedPhoneNumberVerifyRequest()"
}
