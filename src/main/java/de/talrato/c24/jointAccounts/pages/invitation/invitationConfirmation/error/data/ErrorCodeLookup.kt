/*
 * Maps an API error key to its InvitationErrorCode by linear search, returning null if none
 * matches.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.data

object ErrorCodeLookup {
    fun findByApiKey(apiKey: String): InvitationErrorCode? {
        return InvitationErrorCode.entries.firstOrNull { it.apiKey == apiKey }
    }
}
