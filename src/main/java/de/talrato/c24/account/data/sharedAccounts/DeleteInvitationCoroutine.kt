/*
 * Deletes one invitation on the server, then replaces the account's locally stored invitations
 * with those in the response, each retagged as Open; returns whether the request succeeded.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class DeleteInvitationCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl, private val uuid: String, private val accountNumber: String) : suspend (CoroutineScope) -> Boolean
    {public override suspend fun invoke(p1: CoroutineScope): Boolean {
        val response = this.sharedAccountRepositoryImpl.service.deleteInvitation(authorization = this.sharedAccountRepositoryImpl.tokenProvider.getToken(), uuid = this.uuid)
        // A failed response leaves local storage untouched.
        if (!response.isSuccessful()) {
            return false
        }
        // The remaining open invitations replace the stored ones of this account
        response.body()?.let { invitations ->
            val entities = invitations.map { it.withType(type = SharedAccountInvitationType.Open) }
            // Deleting before inserting keeps old rows of the account from surviving; a null body
            // skips both steps yet still returns true.
            this.sharedAccountRepositoryImpl.invitationDao.deleteByAccountNumber(sharedAccountNumber = this.accountNumber)
            this.sharedAccountRepositoryImpl.invitationDao.insertAll(entities)
        }
        return true
    }
}
