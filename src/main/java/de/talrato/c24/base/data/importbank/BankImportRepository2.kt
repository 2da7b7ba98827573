/*
 * Serves a bank import flow: it searches banks through the remote quick-link service and mirrors
 * remote search keys and SSO user bank accounts into local DAOs, which it also exposes as
 * LiveData. loadImportResult reads the local accounts first, then calls both remote endpoints,
 * stores the search keys, and keeps only SSO accounts whose IBAN is not already local. All suspend
 * work runs on the default dispatcher. The results LiveData is the only in-memory state.
 */
package de.talrato.c24.base.data.importbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyDao
import de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountDao
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.multibanking.base.data.importbank.SearchedBank
import de.talrato.c24.multibanking.base.data.importbank.SsoUserBankAccounts
import de.talrato.c24.multibanking.base.network.BankQuickLinkService
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import retrofit2.Response

class BankImportRepository2(private val schedulerProvider: CoroutineDispatchers, private val bankSearchKeyDao: BankSearchKeyDao, private val ssoUserBankAccountDao: SsoUserBankAccountDao, private val bankAccountDao: AccountDao2, private val bankQuickLinkService: BankQuickLinkService, private val tokenReceiver: TokenProvider) : ImportBankRepository,
    KoinComponent {
    override fun getImportStateLiveData(): MutableLiveData<Boolean> = results
    /**
     * Starts empty; only startImport writes to it, and only with true.
     */
    private val results = MutableLiveData<Boolean>()
    override suspend fun startImport(query: String, bankGroupId: String?, page: Int): SearchedBank? = withContext(schedulerProvider.defaultDispatcher) {
        // Searching page 1 leaves the state alone; any later page posts true. postValue is used
        // because this runs off the main thread.
        if (page != 1) {
            results.postValue(true)
        }

        // The page size is fixed at 30, and a token is fetched for every call.
        val searchResult = bankQuickLinkService.searchBanks(tokenReceiver.getToken(), query, page, 30, bankGroupId)

        // Both a failed response and a successful one with no body give null.
        if (searchResult.isSuccessful) {
            searchResult.body()
        } else {
            null
        }
    }


    /**
     * Evaluates bankSearchKeyDao.all on the default dispatcher and returns that value.
     */
    override suspend fun cancelImport() = withContext(schedulerProvider.defaultDispatcher) {
        bankSearchKeyDao.all
    }


    override fun getImportProgressLiveData(): LiveData<List<SsoUserBankAccountEntity?>> {
        @Suppress("UNCHECKED_CAST")
        return ssoUserBankAccountDao.observeAll() as LiveData<List<SsoUserBankAccountEntity?>>
    }

    override fun getImportErrorLiveData(): LiveData<List<BankSearchKeyEntity>> {
        @Suppress("UNCHECKED_CAST")
        return bankSearchKeyDao.observeAll() as LiveData<List<BankSearchKeyEntity>>
    }

    /**
     * Both requests are made before the first one is checked. If the quick-link request fails, the
     * function returns false, drops the SSO response and writes nothing.
     */
    override suspend fun loadImportResult(): Boolean = withContext(schedulerProvider.defaultDispatcher) {
        @Suppress("UNCHECKED_CAST")
        val currentAccounts = bankAccountDao.getAllAccountNumbers() as List<BankAccount>
        val bankSearchKeysResponse = bankQuickLinkService.getBankQuickLinks(tokenReceiver.getToken())
        val ssoAccountResponse = bankQuickLinkService.getC24UserBankAccounts(tokenReceiver.getToken())
        if (!bankSearchKeysResponse.isSuccessful) return@withContext bankSearchKeysResponse.isSuccessful
        // Entries with a null bankGroupId are skipped. A non-numeric id makes parseInt throw out
        // of this function. For example, "12" becomes key 12 and is also kept as the string.
        val bankSearchKeys = bankSearchKeysResponse.body()
            ?.quickSearches?.mapNotNull {
                BankSearchKeyEntity(
                    Integer.parseInt(it.bankGroupId ?: return@mapNotNull null),
                    it.bankCircleLogoUrl,
                    it.bankGroupId,
                    it.bankGroupLogoUrl,
                    it.bankGroupName,
                    it.bankGroupKey,
                    it.visible,
                    it.defaultBankId,
                    it.searchPlaceholder
                )
            }
        // A null body leaves the stored search keys untouched.
        if (bankSearchKeys != null) {
            bankSearchKeyDao.insertAll(bankSearchKeys)
        }

        // The SSO outcome never changes the returned value.
        if (ssoAccountResponse != null) {
            saveNewSsoAccounts(ssoAccountResponse, currentAccounts)
        }
        bankSearchKeysResponse.isSuccessful
    }
    override suspend fun clearImportResult() = withContext(schedulerProvider.defaultDispatcher) {
        ssoUserBankAccountDao.all
    }

    // Stores the SSO accounts whose IBAN is not among the given local accounts.
    private suspend fun saveNewSsoAccounts(response: Response<SsoUserBankAccounts>, accounts: List<BankAccount>) {
        // A failed response or an empty body leaves the stored SSO accounts as they are.
        if (!response.isSuccessful) return
        val ssoAccounts = response.body() ?: return
        // Accounts without an IBAN are dropped, and null bank ids are filtered out.
        val mappedAccounts = ssoAccounts.c24UserBankAccounts?.mapNotNull { account ->
            SsoUserBankAccountEntity(
                iban = account.iban ?: return@mapNotNull null,
                bankIds = account.bankIds?.filterNotNull(),
                graphicUrlDTO = account.graphicUrlDTO,
                name = account.bankName
            )
        } ?: return

        // Matching is by exact IBAN equality. For example, remote A and B with local B leaves only
        // A.
        val newAccounts = mappedAccounts.filterNot { account -> accounts.any { it.iban == account.iban } }

        // When every remote account already exists locally, the SSO table is emptied.
        if (newAccounts.isEmpty()) {
            ssoUserBankAccountDao.deleteAll()
            return
        }

        // Inserting first and then deleting every other IBAN leaves the table holding exactly the
        // new accounts.
        ssoUserBankAccountDao.insertAll(ArrayList(newAccounts))
        ssoUserBankAccountDao.deleteAllExcept(newAccounts.map { it.iban })
    }
}
