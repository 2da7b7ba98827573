/*
 * Holds the JSON body for inviting someone to a shared account by an identifier and its type.
 */
package de.talrato.c24.account.data.sharedAccounts

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class PostSharedAccountInviteBody(
    @SerializedName("identifier") private val identifier: String,
    @SerializedName("identifier_type") private val identifierType: SharedAccountIdentifierType,
) : SafeLoggable {
    /**
     * Logs only the identifier type and leaves the identifier itself out.
     */
    override fun getSafeLog(): String =
        "PostSharedAccountInviteBody(identifierType=$identifierType)"
}
