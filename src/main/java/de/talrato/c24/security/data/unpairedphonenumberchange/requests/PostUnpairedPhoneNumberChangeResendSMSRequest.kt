/*
 * JSON body for the SMS resend request, carrying only the change uuid under the key
 * phonenumber_change_unpaired_uuid.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostUnpairedPhoneNumberChangeResendSMSRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String,
) : SafeLoggable {
    /**
     * Returns the class name alone and leaves the uuid out.
     */
    override fun getSafeLog(): String {
        return "PostUnpairedPhoneNumberChangeResendSMSRequest()"
    }
}
