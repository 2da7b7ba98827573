package de.talrato.c24.base.data.user.models

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * The server's answer to a sent lead: the external partner's shown name and the account and lead
 * the lead was filed under.
 */
data class UserGenericLeadResponse(
    @SerializedName("display_name") val displayName: String,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("lead_id") val leadId: String?,
) : SafeLoggable {
    override fun getSafeLog(): String = "UserGenericLeadResponse(displayName=$displayName)"
}
