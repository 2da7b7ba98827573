/*
 * Posts an invitation for one account to a person given by identifier and identifier type, then
 * reads the open invitations back from the response and returns the link of the one whose invitee
 * matches that identifier. An unsuccessful response throws TimeoutErrorException carrying the
 * error body.
 */
package de.talrato.c24.account.data.sharedAccounts

import de.talrato.c24.base.exceptions.TimeoutErrorException
import kotlinx.coroutines.CoroutineScope

class InviteParticipantCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl, private val accountNumber: String, private val identifier: String, private val identifierType: SharedAccountIdentifierType) : suspend (CoroutineScope) -> String? {
    public override suspend fun invoke(p1: CoroutineScope): String? {
        val response = this.sharedAccountRepositoryImpl.service.postInviteParticipantToAccount(authorization = this.sharedAccountRepositoryImpl.tokenProvider.getToken(), accountNumber = this.accountNumber, postSharedAccountInviteBody = PostSharedAccountInviteBody(identifier = this.identifier, identifierType = this.identifierType))
        if (!response.isSuccessful()) {throw TimeoutErrorException(response.errorBody())}
        // The repository derives the account's open invitations from the successful response,
        // keyed by the same account number.
        val openInvitations: List<SharedAccountInvitationEntity>? = sharedAccountRepositoryImpl.fetchOpenInvitations(response = response, accountNumber = this.accountNumber)
        // Phone numbers are compared through the helper, other identifiers must match exactly
        val link: String? = openInvitations?.find (
            predicate = { var pn: SharedAccountIdentifierType? = it.invitee.identifierType; if (pn == SharedAccountIdentifierType.Phone) this.sharedAccountRepositoryImpl.phoneNumberHelper.isSamePhoneNumber(it.invitee.identifier, this.identifier) else it.invitee.identifier == this.identifier})?.link
        // If no invitee matches, or the list is null or empty, the result is null.
        return link
    }
}
