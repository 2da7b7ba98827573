package de.talrato.c24.base.data.banking.bankAccount

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.GetExternalAccountsResponse
import de.talrato.c24.base.data.banking.GetInternalAccountsResponse
import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDto
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for reading, caching, observing and changing bank accounts and their states.
 */
interface BankAccountRepository {

    fun observeAccounts(): Flow<*>

    /**
     * The active accounts; empty when there are none.
     */
    suspend fun refreshAccounts(): List<BankAccount>
    fun observeAccountsLiveData(): LiveData<*>
    suspend fun findAccountById(accountId: String): BankAccount?

    suspend fun syncAccounts(): BankAccount?

    suspend fun storeAccounts(accounts: List<String>, replace: Boolean)

    fun clearAccountCache()

    suspend fun getAllAccounts(): String
    /**
     * These accounts are added to savings targets to decide whether pay-in is offered.
     */
    suspend fun getPayInAccounts(): List<*>
    suspend fun getPrimaryAccount(): List<BankAccount>

    /** The stored account with this number, or null. */
    suspend fun deleteAccount(accountNumber: String): BankAccount?
    suspend fun getDefaultAccount(): GetInternalAccountsResponse

    /** Loads the external (multibanking) accounts with their total balance. */
    suspend fun getExternalAccounts(): GetExternalAccountsResponse
    suspend fun getAccountById(id: String): Any?
    suspend fun getAccountStateById(accountId: String): AccountState?

    suspend fun hasLinkedAccounts(): String?

    /**
     * Fallback when no account id is given or its state is not found.
     */
    suspend fun getDefaultAccountState(): AccountState?

    suspend fun createAccount(
        bank: String,
        hbci: Boolean,
        accountHolderId: String,
    ): Any?

    /** Deletes the (external) account; throws BaseResponseException when the backend refuses. */
    suspend fun removeAccount(accountNumber: String)

    suspend fun deletePocket(pocketId: String): Result<Unit>

    suspend fun renameAccount(accountId: String, newName: String)

    /** Stores the account's default pay-in flag and custom name; true when the account was updated. */
    suspend fun updateAccountDetails(accountNumber: String, defaultPayIn: Boolean, customName: String?): Boolean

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

    fun observeAccountStates(): Flow<List<BankAccount>>

    /** The detail of an unbooked (authorization hold) transaction, null when there is none. */
    suspend fun getTransactionsForAccount(accountId: String): TransactionDetailDto?

    /** The detail of a booked transaction, null when there is none. */
    suspend fun syncTransactions(id: String): TransactionDetailDto?

    suspend fun updateAccountList(accounts: List<*>, hidden: Boolean = false)
    suspend fun clearAccounts()
    suspend fun setAccountPaymentEnabled(id: String,  enabled: Boolean)

    suspend fun getAccountsForProvider(type: BankingProviderType): BankingProviderStatus?
    suspend fun getPlannedTransactions(): Any?
    val selectedAccountId: String
    /** Fetches and stores the account detail of the investment offering account; null when it is not there yet. */
    suspend fun getAccountBalance(id: String): GetAccountDetailResponse?

    fun observeAccountsCache(): StateFlow<*>
    fun observeBalances(): LiveData<*>
    fun observeSelectedAccount(): Flow<*>
    fun observeAccountById(accountId: String): LiveData<*>
    suspend fun selectAccount(accountId: String): BankAccount?
    fun observeVisibleAccounts(): Flow<*>
    fun observePaymentAccounts(): Flow<*>

    suspend fun invalidateAccountCache()

    suspend fun getAccountsForPocketType(pocketType: PocketType): List<*>
}
