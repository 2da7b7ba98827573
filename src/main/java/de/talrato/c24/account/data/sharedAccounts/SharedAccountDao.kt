package de.talrato.c24.account.data.sharedAccounts

import androidx.lifecycle.LiveData
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Only fetchInvitations and the inherited inserts suspend. The other methods return directly on
 * the caller's thread.
 */
abstract class SharedAccountDao : InsertRetryStore() {
    abstract fun deleteByAccountNumber(sharedAccountNumber: String)

    abstract fun deleteByUuid(uuid: String)

    /** Deletes every invitation of the given type whose uuid is not in the list. */
    abstract fun deleteByTypeExcept(type: SharedAccountInvitationType, uuids: List<String>)

    /** Deletes the invitations of the account whose uuid is not in the list; inserts nothing. */
    abstract fun insertAllForAccount(accountNumber: String, uuids: ArrayList<String>)

    abstract fun observeInvitationsByType(type: SharedAccountInvitationType): Flow<List<SharedAccountInvitationEntity>>

    abstract fun observeInvitationsByAccount(accountNumber: String): Flow<List<SharedAccountInvitationEntity>>

    /**
     * Returns a plain count, 0 when no invitation of that type is stored.
     */
    abstract fun countByType(type: SharedAccountInvitationType): Int

    /** The invitation with this uuid and type, or null. */
    abstract suspend fun fetchInvitations(uuid: String, type: SharedAccountInvitationType): SharedAccountInvitationEntity?

    /** Filters on uuid and type, like fetchInvitations. */
    abstract fun queryInvitationsByAccountAndType(uuid: String, type: SharedAccountInvitationType): LiveData<SharedAccountInvitationEntity?>

    abstract fun queryInvitationsByAccount(accountNumber: String): LiveData<List<SharedAccountInvitationEntity>>

    /** Every invitation stored for the account number. */
    abstract fun findInvitationsForUser(uuid: String): ArrayList<SharedAccountInvitationEntity>
}
