/*
 * Handles account and login operations. Most suspending calls build a one-shot helper with this
 * repository and run it on the default dispatcher, while simple getters read preferences, the
 * token holder or DAO streams directly. The helpers reach the injected dependencies through the
 * internal accessors below. Syncing of bank accounts, cards and transactions is launched in the
 * application scope, with those repositories resolved from Koin when each launch runs.
 */
package de.talrato.c24.base.data

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.login.LoginService
import de.talrato.c24.base.data.user.service.UserService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.database.user.TaxInformationDao
import de.talrato.c24.base.database.user.UserAccountDaoBase
import de.talrato.c24.base.database.user.UserAccountEntity
import de.talrato.c24.base.data.user.models.PatchUserResponse
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.navigation.launchInApplicationScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Class to handle auth data
 */
class LoginRepository(
    private val loginService: LoginService,
    private val schedulerProvider: CoroutineDispatchers,
    val tokenHolder: TokenHolder,
    private val prefsUtil: PreferenceStore,
    private val userDataValidationService: SignupRepository,
    val userService: UserService,
    private val userAccountDao: UserAccountDaoBase,
    private val userTaxInformationDao: TaxInformationDao,
    private val timeSynchronizer: TimeProvider
) : AccountRepository, KoinComponent {

    /**
     * These streams are obtained once, at construction, so every getter call hands out the same
     * LiveData or Flow instance rather than a new DAO query.
     */
    private val pagedAccountsLiveData = userAccountDao.pagedAccounts()
    private val observeAccountsFlow = userAccountDao.observeAccounts()
    private val observeTaxInformationFlow = userTaxInformationDao.observeTaxInformation()

    // The names the one-shot helpers below read these dependencies under.
    internal val preferences get() = prefsUtil
    /**
     * This exposes the injected SignupRepository under a different name from its constructor
     * parameter.
     */
    internal val signupRepository get() = userDataValidationService
    internal val accountDao get() = userAccountDao
    /**
     * Both accountDao and insertRetryStore return the same userAccountDao instance.
     */
    internal val insertRetryStore get() = userAccountDao
    internal val taxInformationDao get() = userTaxInformationDao


    /**
     * Writes the given value under the "phone_number" key, the same key that getToken reads and
     * hasPinSet checks for.
     */
    override suspend fun sendPinCode(email: String) {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            prefsUtil.putString("phone_number", email)
        }
    }


    /**
     * Returns null until sendPinCode has stored a value under "phone_number".
     */
    override fun getToken(): String? = prefsUtil.getString("phone_number", null)

    override fun getUserLiveData(): LiveData<UserAccountEntity?> = this.pagedAccountsLiveData

    /**
     * The other patch and load methods below follow this same pattern: each builds a new helper
     * with this repository and awaits it on the default dispatcher, so the caller's thread is not
     * blocked.
     */
    override suspend fun updateAddress(primaryAddress: AccountAddress, accountId: CharSequence) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            PatchAddressPrimary(this@LoginRepository, primaryAddress, accountId).invoke()
        }

    override suspend fun fetchProfile() {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            RegisterDataCoroutine(this@LoginRepository).invoke()
        }
    }

    override suspend fun loadUser() = withContext(schedulerProvider.getDefaultDispatcher()) {
        LoadUserSettingsCoroutine(this@LoginRepository).invoke()
    }

    override fun getUserFlow() = observeTaxInformationFlow

    override suspend fun updateEmployment(
        employment: AccountEmployment?,
        employedBy: Int?,
        employmentStatus: Boolean?,
        taxIdentNumber: String?,
        taxIdLetter: String?
    ): PatchUserResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            PatchEmploymentVerificationFetcher(
                this@LoginRepository,
                employment,
                employedBy,
                employmentStatus,
                taxIdentNumber,
                taxIdLetter
            ).invoke()
        }
    }

    override suspend fun verifyPin(
        articles: List<TaxCountry>?,
        identNumber: String?,
        taxId: String?
    ): PatchUserResponse? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            PatchTaxVerificationFetcher(
                this@LoginRepository,
                articles,
                identNumber,
                taxId
            ).invoke()
        }
    }

    /**
     * Writes to "unconfirmed_phone_number", a different key from the one getToken reads, so a
     * saved value is not returned by getToken.
     */
    override fun saveToken(token: String) {
        prefsUtil.putString("unconfirmed_phone_number", token)
    }

    /**
     * Both conditions must hold. A valid token without a stored "phone_number" entry, or the
     * reverse, counts as logged out.
     */
    override fun isLoggedIn(): Boolean = tokenHolder.hasValidToken() && hasPinSet()

    override fun getSettingsFlow(): Flow<UserAccountEntity?> = observeAccountsFlow

    override suspend fun updateSettings(
        exchangeMarketId: Int?,
        marketDataOriginId: Boolean?
    ) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            PatchEmploymentFetcher(
                this@LoginRepository,
                exchangeMarketId,
                marketDataOriginId
            ).invoke()
        }

    /**
     * Requests the user's tax information with the current token and stores the body when one is
     * present. It returns the response's success flag whether or not anything was stored.
     */
    override suspend fun clearUser(): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        with(userService.getUserTaxInformation(tokenHolder.getToken())) {
            // With Retrofit, body() is null for an unsuccessful response, so the DAO is written
            // only on success.
            body()?.let {
                userTaxInformationDao.insertOne(it.toUserTaxInformationEntity())
            }
            isSuccessful
        }
    }

    override suspend fun confirmPhoneNumber(accessCode: String) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            SignupValueFetcher(this@LoginRepository, accessCode).invoke()
        }

    override suspend fun saveAddress(identNumber: AccountAddress, taxId: CharSequence) =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            PatchAddressSecondary(this@LoginRepository, identNumber, taxId).invoke()
        }

    override suspend fun unlockDevice() =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            UnconfirmedPhoneNumberCoroutine(this@LoginRepository).invoke()
        }

    /**
     * Checks only whether the key exists, not what value it holds.
     */
    override fun hasPinSet() = prefsUtil.contains("phone_number")

    override suspend fun logout() =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            UserDataFetcher(this@LoginRepository).invoke()
        }

    override suspend fun refreshUser() =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            LoadUserCoroutine(this@LoginRepository).invoke()
        }

    /**
     * These launches outlive the caller's scope, and each repository is looked up through Koin
     * only when its job runs.
     */
    override fun loadLiveAccounts(): Job? = launchInApplicationScope { get<BankAccountRepository>().syncAccounts() }

    override fun loadCardAccounts(): Job? = launchInApplicationScope { get<CardRepository>().syncCards() }

    override fun updateTransactions(): Job? =
        launchInApplicationScope { get<TransactionRepository>().refreshTransactions() }
}
