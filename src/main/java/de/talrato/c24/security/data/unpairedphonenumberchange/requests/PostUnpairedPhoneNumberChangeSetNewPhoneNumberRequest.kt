/*
 * JSON body that pairs the change uuid with the new phone number, each written by Gson under its
 * @SerializedName key.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostUnpairedPhoneNumberChangeSetNewPhoneNumberRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val unpairedPhoneNumberChangeUuid: String,
    @SerializedName("new_phonenumber")
    private val newPhoneNumber: String,
) : SafeLoggable {
    /**
     * Includes no field, so neither the uuid nor the new number appears in the logged text.
     */
    override fun getSafeLog(): String {
        return "PostUnpairedPhoneNumberChangeSetNewPhoneNumberRequest()"
    }
}
