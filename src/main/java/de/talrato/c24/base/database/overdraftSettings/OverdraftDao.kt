package de.talrato.c24.base.database.overdraftSettings

import androidx.lifecycle.LiveData
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * Overdraft storage contract. Reads come as Flow, LiveData, or a single suspending result.
 */
abstract class OverdraftDao : InsertRetryStore() {
    abstract fun observeAll(): Flow<List<OverdraftEntity>>

    abstract fun liveAll(): LiveData<List<OverdraftEntity>>

    abstract suspend fun findAll(): List<OverdraftEntity>

    abstract fun observeByAccountNumber(accountNumber: String): Flow<List<OverdraftEntity>>

    abstract fun liveByAccountNumber(accountNumber: String): LiveData<List<OverdraftEntity>>

    abstract suspend fun findByAccountNumber(accountNumber: String?): List<OverdraftEntity>

    abstract suspend fun findByAccountNumberAndState(accountNumber: String, state: OverdraftState): List<OverdraftEntity>

    /** Deletes every overdraft whose id is not in the given list. */
    abstract suspend fun insertEntities(entities: ArrayList<String>)

    /** Deletes the overdrafts of the account whose id is not in the given list. */
    abstract suspend fun updateProductStates(productStates: ArrayList<String>, accountNumber: String)

    /** The same as [updateProductStates], under the name some callers use. */
    open suspend fun deleteNotIn(ids: List<String>, accountNumber: String) =
        updateProductStates(ArrayList(ids), accountNumber)

    /**
     * Deletion is keyed by account number here, while the list deletions are keyed by id.
     */
    abstract suspend fun deleteById(id: String)

    /** Deletes the overdrafts of every account whose number is not in the given list. */
    abstract suspend fun insertList(list: List<String>)
}
