/*
 * Reports whether any stored invitation has type NotAccepted by counting them in the DAO; a count
 * of zero gives false.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class HasNotAcceptedInvitationsCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl) : suspend (CoroutineScope) -> Boolean {
    public override suspend fun invoke(p1: CoroutineScope): Boolean {
        return this.sharedAccountRepositoryImpl.invitationDao.countByType(type = SharedAccountInvitationType.NotAccepted) > 0
    }
}
