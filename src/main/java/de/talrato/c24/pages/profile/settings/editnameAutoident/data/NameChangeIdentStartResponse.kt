/*
 * Carries the three ids returned when an auto-ident name change starts; its log form prints
 * companyId in full but only the lengths of the other two.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class NameChangeIdentStartResponse(
    @SerializedName("company_id") val companyId: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("external_id") val externalId: String
) : SafeLoggable {
    override fun getSafeLog(): String {
            return buildString {
                append("IdentStartResponse(companyId='").append(companyId).append("',\n")
                // Only lengths reach the log, so a transactionId of "abc" appears as 3.
                append("transactionId (length)='").append(transactionId.length).append("',\n")
                append("externalId (length)='").append(externalId.length).append("')")
            }
        }
}
