/*
 * Request body that verifies a phone number with a secret, plus the same optional fields that
 * SignUpRequest sends.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * leadToken has no default, so unlike in SignUpRequest every caller must pass it, even if only as
 * null.
 */
data class VerifyPhoneNumberRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("secret") private val secret: String,
    @SerializedName("source") private val source: String? = null,
    @SerializedName("devicetype") private val deviceType: String? = null,
    @SerializedName("keyword") private val keyWord: String? = null,
    @SerializedName("matchtype") private val matchType: String? = null,
    @SerializedName("lead_token") private val leadToken: String?,
    @SerializedName("cid") private val cid: String? = null
) : SafeLoggable {
    override fun getSafeLog(): String = "VerifyPhoneNumberRequest "
}
