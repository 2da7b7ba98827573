/*
 * Request body that sends a phone number under the key "phonenumber".
 */
package de.talrato.c24.sso.data.network

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class LeadExistsRequest(
    @SerializedName("phonenumber")
    private val phoneNumber: String
) : SafeLoggable {
    /**
     * Logs the class name only, keeping the phone number out.
     */
    override fun getSafeLog() = "LeadExistsRequest()"
}
