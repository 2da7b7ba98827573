/*
 * Picks one of two repository removal calls for the given uuid, based on the accepted flag, and
 * returns that call's Boolean result.
 */
package de.talrato.c24.account.data.sharedAccounts

import kotlinx.coroutines.CoroutineScope

class SetInvitationAcceptedCoroutine(
    private val accepted: Boolean,
    private val sharedAccountRepositoryImpl: SharedAccountRepositoryImpl,
    private val uuid: String
) : suspend (CoroutineScope) -> Boolean {

    public override suspend fun invoke(p1: CoroutineScope): Boolean {

        // false calls removeSelfFromSharedAccount, true calls removeSelfFromSharedPocket.
        return if (!this.accepted) {
            this.sharedAccountRepositoryImpl.removeSelfFromSharedAccount(uuid = this@SetInvitationAcceptedCoroutine.uuid)}
        else {
            this.sharedAccountRepositoryImpl.removeSelfFromSharedPocket(uuid = this@SetInvitationAcceptedCoroutine.uuid)
        }
    }
}
