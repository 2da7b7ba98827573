/*
 * Contract for the user's connections to other banks. It streams the stored connection details as
 * LiveData and as Flow, tracks which connection ids are updating right now, and fetches, updates
 * and deletes connections.
 */
package de.talrato.c24.base.data.bankconnections

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.banking.AccountSummary
import de.talrato.c24.base.data.banking.BankConnectionDetailEntity
import de.talrato.c24.base.util.timespan.TimeSpan
import kotlinx.coroutines.flow.Flow

interface BankConnectionsRepository {
    val bankConnectionDetailsLiveData: LiveData<List<BankConnectionDetailEntity>>

    val bankConnectionDetailsFlow: Flow<List<BankConnectionDetailEntity>>

    val currentlyUpdatingBankConnectionsLiveData: LiveData<List<String>>

    val currentlyUpdatingBankConnectionsFlow: Flow<List<String>>

    val currentlyUpdatingBankConnectionTimeSpanFlow: Flow<TimeSpan?>

    /**
     * VisibleForTesting marks this as public only for tests.
     */
    @VisibleForTesting
    suspend fun cancelRunningProcess()

    suspend fun fetchBankingConnections(): Boolean

    suspend fun getAllBankConnectionDetailsAsList(): List<BankConnectionDetailEntity>

    fun isAnyBankAccountCurrentlyUpdating(): Boolean

    fun isBankConnectionCurrentlyUpdating(bankConnectionId: String?): Boolean

    fun removeAllUpdatingBankConnectionIds()

    fun removeUpdatingBankConnectionId(bankConnectionId: String)

    fun setProcessId(processId: String?)

    fun startConnectionUpdateTimer()

    suspend fun updateBankConnectionAccounts(bankConnectionId: String, accounts: List<AccountSummary>)

    /**
     * Adding an updating id suspends, while removing one does not.
     */
    suspend fun addUpdatingBankConnectionId(bankConnectionId: String)

    suspend fun deleteBankConnection(bankConnectionId: String)

    /**
     * Takes the whole entity and returns a Boolean, while deleteBankConnection takes only the id
     * and returns nothing.
     */
    suspend fun deleteBankingConnection(connection: BankConnectionDetailEntity): Boolean
}
