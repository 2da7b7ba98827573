/*
 * Looks up the stored NotConfirmed invitation for one uuid through the repository's invitation
 * DAO; the scope argument is ignored and a null result passes straight through.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class ConfirmInvitationCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl, private val uuid: String) : suspend (CoroutineScope) -> SharedAccountInvitationEntity? {
    public override suspend fun invoke(p1: CoroutineScope): SharedAccountInvitationEntity? {
        return this.sharedAccountRepositoryImpl.invitationDao.fetchInvitations(uuid = this.uuid, type = SharedAccountInvitationType.NotConfirmed)
    }
}
