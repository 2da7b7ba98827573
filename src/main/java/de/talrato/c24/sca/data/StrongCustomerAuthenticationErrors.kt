/*
 * Holds the backend's error messages for an SCA confirmation, read from the sca_confirmation key,
 * and logs the whole list because it contains only messages.
 */
package de.talrato.c24.sca.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class StrongCustomerAuthenticationErrors(
    @SerializedName("sca_confirmation")
    @get:JvmName("scaConfirmationValue") val scaConfirmation: List<String>?
) : SafeLoggable {
    fun getScaConfirmation(): List<String>? = scaConfirmation

    override fun getSafeLog(): String {
        return "StrongCustomerAuthenticationErrors(scaConfirmation: $scaConfirmation)"
    }
}
