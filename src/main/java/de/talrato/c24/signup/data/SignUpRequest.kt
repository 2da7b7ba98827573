/*
 * Sign-up request body in which only the phone number is required and every other field defaults
 * to null.
 */
package de.talrato.c24.signup.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SignUpRequest(
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("lead_token") private val leadToken: String? = null,
    @SerializedName("source") private val source: String? = null,
    @SerializedName("devicetype") private val deviceType: String? = null,
    @SerializedName("keyword") private val keyWord: String? = null,
    @SerializedName("matchtype") private val matchType: String? = null,
    @SerializedName("cid") private val cid: String? = null
) : SafeLoggable {
    /**
     * The safe log holds only the class name, so the phone number and tokens stay out of logs.
     */
    override fun getSafeLog(): String = "SignUpRequest "
}
