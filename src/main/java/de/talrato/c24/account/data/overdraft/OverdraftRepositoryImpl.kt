/*
 * Coordinates overdraft settings for bank accounts by calling overdraftService with a token from
 * tokenReceiver, storing results through overdraftDao and exposing DAO and preference flows to
 * callers. Suspending operations switch to the IO dispatcher, and several hand their work to
 * continuation objects that receive this repository, which is why the service, DAOs and token
 * provider are internal rather than private. Server responses pass through
 * filterOutBlockedSettings, which drops settings in the Blocked state and records in preferences
 * whether any were dropped. observeAccounts and hasOverdraft read that flag back.
 */
package de.talrato.c24.account.data.overdraft

import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.account.LinkedAccountData
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.database.overdraftSettings.OverdraftDao
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsDto
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException
import de.talrato.c24.base.database.overdraftSettings.OverdraftState
import de.talrato.c24.base.database.userProfile.UserProfileDaoBase
import de.talrato.c24.base.database.userProfile.UserProfileEntity
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class OverdraftRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    internal val overdraftService: OverdraftService,
    internal val overdraftDao: OverdraftDao,
    internal val tokenReceiver: TokenProvider,
    private val errorHandler: ActionHandler,
    private val resProvider: StringResources,
    internal val userProfileDao: UserProfileDaoBase,
    private val prefsUtil: PreferenceStore
) : AccountRepository, KoinComponent {
    private val overdraftSettingsFlow = overdraftDao.observeAll()
    // The Room query emits the first stored profile, or null while none is stored.
    @Suppress("UNCHECKED_CAST")
    private val userProfileFlow = userProfileDao.observeProfiles() as Flow<UserProfileEntity?>
    /**
     * Emits the same preference that filterOutBlockedSettings writes, so subscribers see the flag
     * change after each filtered response; false until anything is stored.
     */
    private val blockedStateFlow = prefsUtil.getBooleanFlow(
        key = KEY_HAS_BLOCKED_OVERDRAFT_SETTING,
        defValue = false
    )

    /**
     * observe whether a blocked overdraft setting was filtered out
     */
    override fun observeAccounts() = blockedStateFlow

    override fun reset() {
        // Runs in the application scope rather than the caller's, so the request keeps going after
        // the calling screen's scope is cancelled.
        launchInApplicationScope {
            requestOverdraft()
        }
    }

    override suspend fun loadOverdraftData(accountNumber: String) =
        withContext(schedulerProvider.ioDispatcher) {
            requestIndividualScoring(accountNumber = accountNumber)
        }

    override suspend fun refreshAccounts() = withContext(schedulerProvider.ioDispatcher) {
        // A null profile still counts as success here, unlike loadAccounts, which turns it into a
        // failure.
        runCatching { requestUserProfile(); Unit }
    }

    override suspend fun fetchAccount(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        // runCatching turns any exception from the continuation into a failed Result instead of
        // letting it reach the caller.
        runCatching { LoadOverdraftStateContinuation(this@OverdraftRepositoryImpl, accountNumber)() }
    }

    override suspend fun setAccountActive(accountNumber: String, active: Boolean) =
        withContext(schedulerProvider.ioDispatcher) {
            // When activating, the overdraft is requested first and the continuation runs
            // afterwards; when deactivating, only the continuation runs. Exceptions are not caught
            // here.
            if (active) requestOverdraftForAccount(accountNumber)
            LoadActiveOverdraftContinuation(this@OverdraftRepositoryImpl, accountNumber)()
        }

    /**
     * Get the overdraft settings for a given account number
     */
    override fun observeAccount(accountNumber: String) = overdraftDao.observeByAccountNumber(accountNumber)

    override suspend fun updateAccount(accountNumber: String, limit: String) =
        withContext(schedulerProvider.ioDispatcher) {
            if (!isOverdraftFeatureEnabled()) {
                emptyList()
            } else {
                try {
                    val response = overdraftService.setCustomOverdraftLimit(
                        tokenReceiver.getToken(),
                        accountNumber,
                        PostOverdraftCustomLimitRequest(limit)
                    )
                    // A null body stays null after filtering, so a missing body and an
                    // unsuccessful status both take the error branch below.
                    val settings = filterOutBlockedSettings(response.body())
                    if (!response.isSuccessful || settings == null) {
                        // Status 418 is raised as BaseResponseException; every other failure, or a
                        // missing body, as ResponseBodyException.
                        if (response.code() == 418) {
                            throw BaseResponseException()
                        }
                        throw ResponseBodyException()
                    }
                    // Inserting before pruning keeps the returned rows in the table, so
                    // deleteNotIn removes only rows of this account whose ids are absent from the
                    // response.
                    overdraftDao.insertAll(settings.map { it.toEntity() })
                    // remove the stored settings of this account that are not part of the response
                    overdraftDao.deleteNotIn(settings.map { it.id }, accountNumber)
                    // The result is mapped again from the response rather than read back from the
                    // database.
                    settings.map { it.toEntity() }
                } catch (e: OverdraftSettingsException) {
                    reportNullOverdraftState(e.overdraftSettingsDto)
                    emptyList()
                }
            }
        }

    override fun userProfileFlow() = userProfileFlow

    override fun observeAccountState(
        accountNumber: String
    ) = overdraftDao.liveByAccountNumber(
        accountNumber
    )

    override suspend fun closeAccount(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        LoadOverdraftEntityContinuation(this@OverdraftRepositoryImpl, accountNumber, false)()
    }

    override suspend fun lockAccount(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        // A failure becomes a failed Result, and any value from the request is replaced by Unit.
        runCatching { requestOverdraftForAccount(accountNumber); Unit }
    }

    override fun hasOverdraft(): Boolean {
        // Synchronous read of the same flag that observeAccounts streams, defaulting to false.
        return prefsUtil.getBoolean(KEY_HAS_BLOCKED_OVERDRAFT_SETTING, false)
    }

    override suspend fun requestOverdraft(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        requestOverdraftForAccount(accountNumber)
    }

    override suspend fun linkAccount(accountNumber: String, settingsId: String) =
        withContext(schedulerProvider.ioDispatcher) {
            ActivateOverdraftContinuation(this@OverdraftRepositoryImpl, accountNumber, settingsId)()
        }

    override suspend fun loadAccounts() = withContext(schedulerProvider.ioDispatcher) {
        runCatching {
            // A missing profile is turned into ResponseBodyException instead of a normal result.
            requestUserProfile() ?: throw ResponseBodyException()
            Unit
        }
    }

    override suspend fun linkAccounts(account: List<LinkedAccountData>) {
        withContext(schedulerProvider.ioDispatcher) {
            // Entries without an account number are dropped before the list reaches the
            // continuation.
            DeleteOverdraftSettingsContinuation(this@OverdraftRepositoryImpl, account.mapNotNull { it.accountNumber })()
        }
    }

    override fun observeAccountPlans() = overdraftSettingsFlow

    override suspend fun deleteAccount(accountNumber: String) = withContext(schedulerProvider.ioDispatcher) {
        // Any exception from the continuation becomes a failed Result instead of propagating.
        runCatching { DeactivateOverdraftContinuation(this@OverdraftRepositoryImpl, accountNumber)(); Unit }
    }

    /**
     * filter out items with OverdraftState.Blocked and remember whether any were found
     */
    internal fun filterOutBlockedSettings(settings: List<OverdraftSettingsDto>?): List<OverdraftSettingsDto>? {
        // The flag is reset on every call, so it reflects only the latest response. Preference or
        // logging failures are swallowed, and the filtering below still runs.
        runCatching {
            prefsUtil.putBoolean(KEY_HAS_BLOCKED_OVERDRAFT_SETTING, false)
            // Example: states [A, Blocked, A] set the flag to true and return the two A entries; a
            // null list leaves the flag false and returns null.
            if (settings != null && settings.any { it.state == OverdraftState.Blocked }) {
                logInfo(
                    "OverdraftRepositoryImpl: filtered overdraft with block state for settings " +
                        settings.joinToString { it.safeLog }
                )
                prefsUtil.putBoolean(KEY_HAS_BLOCKED_OVERDRAFT_SETTING, true)
            }
        }
        // Filtering sits outside runCatching, so it happens even when the preference writes fail.
        return settings?.filter { it.state != OverdraftState.Blocked }
    }

    internal fun isOverdraftFeatureEnabled(): Boolean {
        val requiredFeatures = arrayOf(
            FeatureEnum.OverdraftActivation,
            FeatureEnum.OverdraftSettings
        )

        return requiredFeatures.any { !get<AppConfigRepository>().isFeatureVisible(it) }
    }

    internal fun reportNullOverdraftState(overdraftSettingsDto: OverdraftSettingsDto) {
        // The user-facing message is the generic error string, while the log line carries the
        // setting's safeLog text.
        val e = ErrorData(resProvider.getString(R.string.general_error))
        errorHandler.handleAction(e)
        logInfo("OverdraftRepositoryImpl: null enum in overdraft setting: ${overdraftSettingsDto.safeLog}")
    }

    companion object {
        /**
         * One preference key is shared by the flow, the synchronous read and the writes in
         * filterOutBlockedSettings.
         */
        private const val KEY_HAS_BLOCKED_OVERDRAFT_SETTING = "KEY_HAS_BLOCKED_OVERDRAFT_SETTING"
    }
}
