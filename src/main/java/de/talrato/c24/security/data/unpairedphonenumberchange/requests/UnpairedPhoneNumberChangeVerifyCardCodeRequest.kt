/*
 * JSON body that sends a card code under the key cardcode with the change uuid.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class UnpairedPhoneNumberChangeVerifyCardCodeRequest(
    @SerializedName("phonenumber_change_unpaired_uuid")
    private val phonenumberChangeUnpairedUuid: String,
    @SerializedName("cardcode")
    private val cardCode: String
) : SafeLoggable {
    /**
     * Returns fixed text that contains neither field, so the card code stays out of it.
     */
    override fun getSafeLog() = "UnpairedPhoneNumberVerifyRequest()"
}
