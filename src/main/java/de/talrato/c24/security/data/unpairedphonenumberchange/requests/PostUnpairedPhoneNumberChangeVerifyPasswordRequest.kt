/*
 * JSON body that sends the password under the key tiersecurepassword together with the change
 * uuid.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostUnpairedPhoneNumberChangeVerifyPasswordRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String,
    @SerializedName("tiersecurepassword")
    private val tierSecurePassword: String,
) : SafeLoggable {
    /**
     * Returns fixed text only, so the password and the uuid are never part of it.
     */
    override fun getSafeLog(): String {
        return "PostUnpairedPhoneNumberChangeVerifyPasswordRequest()"
    }
}
