/*
 * Reports whether any stored invitation has type NotConfirmed: true exactly when the DAO count for
 * that type is above zero.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class HasUnconfirmedInvitationsCoroutine(private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl) : suspend (CoroutineScope) -> Boolean {
    public override suspend fun invoke(p1: CoroutineScope): Boolean {
        return this.sharedAccountRepositoryImpl.invitationDao.countByType(type = SharedAccountInvitationType.NotConfirmed) > 0
    }
}
