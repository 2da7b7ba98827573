package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * duplicatePhonenumber is nullable, so an explicit null from the server survives the false
 * default.
 */
data class VerifyPhoneNumberResponse(
    @SerializedName("set_pin_token") val pinToken: String,
    @SerializedName("duplicate_phonenumber") val duplicatePhonenumber: Boolean? = false
) : SafeLoggable {
    // The pin token is left out of the log output
    override fun getSafeLog(): String = "VerifyPhoneNumberResponse(duplicatePhonenumber=$duplicatePhonenumber)"
}
