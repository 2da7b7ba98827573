package de.talrato.c24.base.data.banking.bankAccount

import androidx.lifecycle.h0
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.W0
import kotlinx.coroutines.flow.l

/**
 * Contract for reading, caching, observing and changing bank accounts and their states.
 */
interface BankAccountRepository {

    fun observeAccounts(): l<*>

    /**
     * Outcome is reported through the returned Result.
     */
    suspend fun refreshAccounts(): Result<Unit>
    fun observeAccountsLiveData(): h0<*>
    suspend fun findAccountById(accountId: String): Any?

    suspend fun syncAccounts(): Result<List<*>>

    suspend fun storeAccounts(list: List<*>)

    fun clearAccountCache()

    suspend fun getAllAccounts(): List<*>
    /**
     * These accounts are added to savings targets to decide whether pay-in is offered.
     */
    suspend fun getPayInAccounts(): List<*>
    suspend fun getPrimaryAccount(): Any?
    suspend fun getDefaultAccount(): Any?
    suspend fun getAccountById(id: String): Any?
    suspend fun getAccountStateById(accountId: String): AccountState?

    suspend fun hasLinkedAccounts(): Boolean

    /**
     * Fallback when no account id is given or its state is not found.
     */
    suspend fun getDefaultAccountState(): AccountState?

    suspend fun createAccount(
        bank: String,
        hbci: Boolean,
        accountHolderId: String,
    ): Any?

    suspend fun removeAccount(
        accountId: String,
        pocketId: String,
        unlinkPocket: Boolean,
    ): Result<Unit>

    suspend fun deletePocket(pocketId: String): Result<Unit>

    suspend fun renameAccount(accountId: String, newName: String)

    suspend fun setAccountHidden(
        accountId: String,
        hidden: Boolean,
    )

    /**
     * Records the status for one banking provider type.
     */
    suspend fun updateProviderStatus(
        providerType: BankingProviderType,
        status: BankingProviderStatus,
    )

    fun observeAccountStates(): l<*>

    suspend fun getTransactionsForAccount(accountId: String): List<*>

    suspend fun syncTransactions(id: String): List<*>

    suspend fun updateAccountList(accounts: List<*>, hidden: Boolean)
    suspend fun clearAccounts()
    suspend fun setAccountPaymentEnabled(id: String,  enabled: Boolean)

    suspend fun getAccountsForProvider(type: BankingProviderType): List<*>
    suspend fun getPlannedTransactions(): Any?
    val selectedAccountId: String
    suspend fun getAccountBalance(id: String): Any?

    fun observeAccountsCache(): W0<*>
    fun observeBalances(): h0<*>
    fun observeSelectedAccount(): l<*>
    fun observeAccountById(accountId: String): h0<*>
    suspend fun selectAccount(accountId: String)
    fun observeVisibleAccounts(): l<*>
    fun observePaymentAccounts(): l<*>

    suspend fun invalidateAccountCache()

    suspend fun getAccountsForPocketType(pocketType: PocketType): List<*>
}
