/*
 * Implements the bank account repository on top of a DAO, a remote banking service, a preference
 * store and a set of helper objects such as LoadAccount and SaveAccounts. Each helper is built
 * with this repository and invoked at once. Most suspend methods move their work onto the IO
 * dispatcher through withDispatcher before calling the DAO, the service or a helper. One
 * MutableStateFlow holds the last reported provider status; only updateProviderStatus writes it,
 * and two observe methods expose it read-only. A single preference key stores the formatted date
 * of the last refresh: invalidateAccounts writes it, clearAccountCache empties it, and
 * selectedAccountId reads it back.
 */
package de.talrato.c24.account.data.bankAccount

import androidx.lifecycle.LiveData
import de.talrato.c24.account.data.contract.service.AccountContractService
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.BankingProviderStatus
import de.talrato.c24.base.data.banking.BankingService
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankingprovider.BankingProviderType
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDto
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.tracking.MatomoTracker
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.readOnlyStateFlow
import de.talrato.c24.signup.composables.promocodeBottomSheet.withDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import java.util.Date

class BankAccountRepositoryImpl(
    val schedulerProvider: CoroutineDispatchers,
    val tokenReceiver: TokenProvider,
    val prefsUtil: PreferenceStore,
    val bankAccountDao: AccountDao2,
    val bankingService: BankingService,
    val tracker: MatomoTracker,
    val contractService: AccountContractService,
) : BankAccountRepository,
    KoinComponent {

    /**
     * Each DAO stream is obtained once, at construction, so repeated calls to the matching observe
     * method return the same Flow instance instead of starting a new query.
     */
    private val accountsFlow = bankAccountDao.observeActiveAccounts()
    private val externalAccountsFlow = bankAccountDao.observeClosedAccounts()
    private val transactionsFlow = bankAccountDao.observeAllAccounts()
    private val savingsFlow = bankAccountDao.observeDailyLimit()
    /**
     * The LiveData queries are created once in the same way and shared by every observer.
     */
    private val liveAccounts = bankAccountDao.getAccountsQuery()
    private val liveTransactions = bankAccountDao.getAllAccountsQuery()

    /**
     * Null means no status has been reported yet; updateProviderStatus treats null like an up
     * provider when it decides whether to track an outage.
     */
    private val providerStatus = MutableStateFlow<BankingProviderStatus?>(value = null)
    private val providerStatusFlow = providerStatus.readOnlyStateFlow()

    /**
     * Each observer returns the field holding a particular DAO query; for example, observeAccounts
     * returns the observeClosedAccounts stream and observeVisibleAccounts returns
     * observeAllAccounts.
     */
    override fun observeAccounts() = externalAccountsFlow
    override fun observePaymentAccounts() = savingsFlow
    override fun observeAccountStates() = accountsFlow
    override fun observeVisibleAccounts() = transactionsFlow
    override fun observeBalances() = liveTransactions
    override fun observeAccountsLiveData() = liveAccounts

    /**
     * Unlike the cached streams above, this builds a new DAO query on every call.
     */
    override fun observeAccountById(accountNumber: String) = bankAccountDao.getAccountQuery(accountNumber)

    /**
     * Maps each count emitted by the DAO to a flag, so a count of 0 emits true and a count of 3
     * emits false.
     */
    fun observeAccountChanges(): Flow<Boolean> =
        bankAccountDao.observeDefaultAccount()
            .map { count -> count == 0 }

    /**
     * The property selectedAccountId already compiles to a JVM getter named getSelectedAccountId,
     * so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("loadSelectedAccountId")
    fun getSelectedAccountId(): String {
        // Returns an empty string when nothing is stored; orEmpty also turns a null from the store
        // into an empty string.
        return prefsUtil.getString("lastRefreshingExternalAccounts", "").orEmpty()
    }

    override val selectedAccountId: String
        get() = getSelectedAccountId()

    /**
     * Writes today's date, formatted by formatDateDotted, under the same key that
     * selectedAccountId reads, so that property then returns this date string.
     */
    fun invalidateAccounts(): Unit = prefsUtil.putString(
        "lastRefreshingExternalAccounts",
        Date().formatDateDotted(),
    )

    /**
     * Only FinApi is handled; for any other provider type nothing is refreshed and the stored
     * status stays as it was.
     */
    override suspend fun updateProviderStatus(bankingProviderType: BankingProviderType, providerStatus: BankingProviderStatus) {
        when (bankingProviderType) {
            BankingProviderType.FinApi -> {
                // The account refresh runs on every FinApi update, before the status check, and an
                // outage is tracked only if this refresh returns at least one account.
                val accounts = refreshAccounts()
                val hasAccounts = accounts.isNotEmpty()
                // Track an outage only when the provider goes down from an up or unknown state
                if (!providerStatus.isUp && this.providerStatus.value?.isUp != false && hasAccounts) {
                    tracker.trackMatomoEvent("finAPIDown", "none", "finAPIDown")
                }
                // Example: the previous status is null, the new status is down and accounts exist,
                // so the event is tracked and the state becomes down; a second down report then
                // sees isUp false and tracks nothing.
                this.providerStatus.update { providerStatus }
            }
            else -> {}
        }
    }

    /**
     * Returns the same read-only flow as observeAccountsCache.
     */
    override fun observeSelectedAccount(): StateFlow<BankingProviderStatus?> = providerStatusFlow

    override suspend fun invalidateAccountCache() = invalidateAccounts()

    override suspend fun getDefaultAccountState(): AccountState? = withDispatcher(schedulerProvider.io()) {
        bankAccountDao.getAccountState()
    }

    override suspend fun getAccountStateById(accountId: String) = withDispatcher(schedulerProvider.io()) {
        // The helper receives this repository and the id, and is executed immediately through its
        // invoke operator on the IO dispatcher.
        LoadAccountName(this@BankAccountRepositoryImpl, accountId)()
    }

    override suspend fun getAccountBalance(iban: String) = withDispatcher(schedulerProvider.io()) {
        fetchInvestmentOfferingAccountDetail(iban)
    }

    override suspend fun getAccountsForProvider(bankingProviderType: BankingProviderType) =
        withDispatcher(schedulerProvider.io()) {
            requestBankingProviderStatus(bankingProviderType)
        }

    /**
     * Stores the given accounts; entries that are not BankAccounts are skipped.
     */
    override suspend fun updateAccountList(accounts: List<*>, hidden: Boolean) = withDispatcher(schedulerProvider.io()) {
        SaveAccounts(this@BankAccountRepositoryImpl, accounts.filterIsInstance<BankAccount>())()
    }

    /**
     * Reads the stored account with this account number.
     */
    override suspend fun findAccountById(accountNumber: String) = withDispatcher(schedulerProvider.io()) {
        LoadAccount(this@BankAccountRepositoryImpl, accountNumber)()
    }

    /**
     * Deletes the stored account for this number through the DAO; a failure is returned, not
     * thrown.
     */
    override suspend fun deletePocket(pocketId: String): Result<Unit> = runCatching {
        withDispatcher(schedulerProvider.io()) {
            bankAccountDao.deleteAccount(pocketId)
        }
    }

    override suspend fun getAccountById(id: String): Any? = withDispatcher(schedulerProvider.io()) {
        LoadAccountDetails(this@BankAccountRepositoryImpl, id)()
    }

    /**
     * Returns the single string that the DAO's getSelectedAccountId produces.
     */
    override suspend fun getAllAccounts(): String = withDispatcher(schedulerProvider.io()) {
        bankAccountDao.getSelectedAccountId()
    }

    override suspend fun renameAccount(accountId: String, newName: String) = withDispatcher(schedulerProvider.io()) {
        saveAccountDetail(accountId, newName)
    }

    /**
     * Reloads the account details from the server and stores them (isHidden is passed on as the
     * refresh flag); a failed request throws, and the callers catch it.
     */
    override suspend fun setAccountHidden(accountId: String, isHidden: Boolean) {
        withDispatcher(schedulerProvider.io()) {
            fetchAccountDetail(accountId, isHidden)
        }
    }

    override suspend fun setAccountPaymentEnabled(accountId: String, isPaymentEnabled: Boolean) =
        withDispatcher(schedulerProvider.io()) {
            // Without a stored account there is nothing to update.
            val account = LoadAccount(this@BankAccountRepositoryImpl, accountId)() ?: return@withDispatcher
            // copy keeps every other field of the stored account, and upsertOne writes the changed
            // row back.
            bankAccountDao.upsertOne(account.copy(moneyTransferAllowed = isPaymentEnabled))
        }

    override suspend fun hasLinkedAccounts() = withDispatcher(schedulerProvider.io()) { bankAccountDao.getPrimaryAccountId() }

    override suspend fun updateAccountDetails(accountNumber: String, defaultPayIn: Boolean, customName: String?) =
        withDispatcher(schedulerProvider.io()) {
            // A null customName is passed on as an empty string.
            updateBankAccount(accountNumber, defaultPayIn, customName.orEmpty())
        }

    override suspend fun syncAccounts() = withDispatcher(schedulerProvider.io()) {
        // A null result stays null; a non-null result of any type other than BankAccount makes
        // this cast throw ClassCastException.
        LoadCachedAccounts(this@BankAccountRepositoryImpl)() as BankAccount?
    }

    override suspend fun refreshAccounts() = withDispatcher(schedulerProvider.io()) {
        // updateProviderStatus uses this result only to check whether it is empty.
        FilterNonSharedAccounts(this@BankAccountRepositoryImpl)()
    }

    override suspend fun getPlannedTransactions(): Any? = withDispatcher(schedulerProvider.io()) {
        LoadSavedAccounts(this@BankAccountRepositoryImpl)()
    }

    override suspend fun getPayInAccounts() = withDispatcher(schedulerProvider.io()) {
        bankAccountDao.getAccountIdList()
    }

    /**
     * Reads the stored account with this IBAN.
     */
    override suspend fun selectAccount(accountNumber: String) = withDispatcher(schedulerProvider.io()) {
        bankAccountDao.findAccount(accountNumber)
    }

    override suspend fun syncTransactions(accountNumber: String) = withDispatcher(schedulerProvider.io()) {
        FetchTransactionDetail(this@BankAccountRepositoryImpl, accountNumber)()
    }

    /**
     * Unlike its neighbours, this call is not wrapped in withDispatcher here.
     */
    override suspend fun getDefaultAccount() = fetchInternalBankingAccounts()

    /**
     * The double-bang makes a null result from the helper throw NullPointerException.
     */
    override suspend fun getExternalAccounts() = FetchExternalAccounts(this)()!!

    override suspend fun getTransactionsForAccount(transactionId: String): TransactionDetailDto? =
        withDispatcher(schedulerProvider.io()) {
            // The token is fetched inside the IO block, before the request that needs it.
            val token = tokenReceiver.getToken()
            bankingService.getAuthorizationHoldDetailData(token, transactionId).let { response ->
                if (response.isSuccessful && response.body() != null) {
                    response.body()
                } else {
                    if (response.code() == 404) {
                        throw BaseResponseException()
                    }
                    null
                }
            }
        }

    /**
     * Drops the stored refresh date, so getSelectedAccountId returns an empty string again.
     */
    override fun clearAccountCache() = prefsUtil.putString("lastRefreshingExternalAccounts", "")

    /**
     * This is the same flow instance that observeSelectedAccount returns.
     */
    override fun observeAccountsCache(): StateFlow<BankingProviderStatus?> = providerStatusFlow

    /**
     * Loads the stored account for this number from the DAO.
     */
    override suspend fun deleteAccount(accountNumber: String) = withDispatcher(schedulerProvider.io()) {
        LoadAccount(this@BankAccountRepositoryImpl, accountNumber)()
    }

    /**
     * An empty keep-list removes every internal and every external account row.
     */
    override suspend fun clearAccounts() = withDispatcher(schedulerProvider.io()) {
        bankAccountDao.deleteAccounts(emptyList<String>())
        // The empty insert runs after the delete, in this order, inside the same IO block.
        bankAccountDao.insertAccounts(emptyList<String>())
    }

    override suspend fun getPrimaryAccount() = withDispatcher(schedulerProvider.io()) {
        // The helper is given only this repository and is invoked at once.
        LoadAccountFlow(this@BankAccountRepositoryImpl)()
    }

    /**
     * The accounts the user owns, filtered for the given pocket type by FilterAccountsByPocketType.
     */
    override suspend fun getAccountsForPocketType(pocketId: PocketType) = withDispatcher(schedulerProvider.io()) {
        // The pocket type is handed to the helper together with this repository.
        FilterAccountsByPocketType(this@BankAccountRepositoryImpl, pocketId)()
    }

    override suspend fun storeAccounts(accounts: List<String>, replace: Boolean) = withDispatcher(schedulerProvider.io()) {
        // Suppresses a lint inspection on the if/else below; behaviour is unchanged.
        @Suppress("CascadeIf")
        if (replace) {
            bankAccountDao.deleteAccounts(accounts)
        } else {
            bankAccountDao.insertAccounts(accounts)
        }
    }

    override suspend fun createAccount(bank: String, hbci: Boolean, accountHolderId: String): Any? =
        withDispatcher(schedulerProvider.io()) {
            // The bank, the hbci flag and the account holder id are passed to the helper
            // unchanged, and its result is returned as is.
            PatchAccountContract(this@BankAccountRepositoryImpl, bank, hbci, accountHolderId)()
        }

    override suspend fun removeAccount(accountNumber: String) = withDispatcher(schedulerProvider.io()) {
        val token = tokenReceiver.getToken()
        // The account number is sent to the service together with the current token.
        val response = bankingService.deleteBankAccount(token, accountNumber)
        // Any unsuccessful response throws BaseResponseException, whatever its status code; a
        // successful one returns Unit.
        if (!response.isSuccessful) {
            throw BaseResponseException()
        }
    }
}
