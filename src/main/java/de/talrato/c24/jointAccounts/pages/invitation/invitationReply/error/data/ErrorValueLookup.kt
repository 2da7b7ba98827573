/*
 * Maps an API key to the first ErrorScreenValue with that key, or null.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.data

object ErrorValueLookup {
fun findByApiKey(apiKey: String): ErrorScreenValue? {
    return ErrorScreenValue.entries.find { it.apiKey == apiKey }
}
}
