/*
 * JSON body that sends the old number under the key phonenumber and the new one under
 * new_phonenumber, and it carries no change uuid.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostUnpairedPhoneNumberChangeStartRequest(
    @SerializedName("phonenumber")
    private val oldPhoneNumber: String,
    @SerializedName("new_phonenumber")
    private val newPhoneNumber: String,
) : SafeLoggable {
    /**
     * Neither phone number is included in this text.
     */
    override fun getSafeLog(): String {
        return "PostUnpairedPhoneNumberChangeStartRequest()"
    }
}
