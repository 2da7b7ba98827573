package de.talrato.c24.base.data.securityLock

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The stored securities (depot positions) of the user's accounts: observed by id or paged per
 * account, refreshed from the backend and pruned when accounts go away.
 */
interface SecurityLockRepository {
    fun observeSecurityLock(securityId: String): LiveData<*>

    fun observeSecurityLockFlow(accountNumber: String): Flow<PagingData<*>>

    /** Deletes the stored securities of every account that is not in [accounts]. */
    suspend fun setAccounts(accounts: List<String>)

    suspend fun fetchStatus()

    /** Loads the first page of the account's securities from the backend. */
    suspend fun unlock(accountNumber: String)
}
