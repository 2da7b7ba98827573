/*
 * Reports whether a NotConfirmed invitation is stored for the uuid, using the same DAO lookup as
 * ConfirmInvitationCoroutine and testing its result against null.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class HasConfirmableInvitationCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl, private val uuid: String) : suspend (CoroutineScope) -> Boolean {
    public override suspend fun invoke(p1: CoroutineScope): Boolean {
        return this.sharedAccountRepositoryImpl.invitationDao.fetchInvitations(uuid = this.uuid, type = SharedAccountInvitationType.NotConfirmed) != null
    }
}
