/*
 * Returns the invitations the invitation DAO finds for the given user uuid, passing its nullable
 * list through unchanged; the scope argument is unused.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class FetchInvitationCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl, private val uuid: String) : suspend (CoroutineScope) -> ArrayList<SharedAccountInvitationEntity>? {
    public override suspend fun invoke(p1: CoroutineScope): ArrayList<SharedAccountInvitationEntity>? {
        return this.sharedAccountRepositoryImpl.invitationDao.findInvitationsForUser(uuid = this.uuid)
    }
}
