/*
 * Gson request body that sends a phone number under the JSON key "phonenumber".
 */
package de.talrato.c24.base.data.accountIdent

import com.google.gson.annotations.SerializedName

import de.talrato.c24.base.util.retrofit.SafeLoggable

data class CheckPendingRequest(
    @SerializedName("phonenumber") private val phoneNumber: String
) : SafeLoggable {
    /**
     * Returns a fixed string, so the phone number never appears in the log text.
     */
    override fun getSafeLog(): String {
        return "CheckPendingRequest()"
    }
}
