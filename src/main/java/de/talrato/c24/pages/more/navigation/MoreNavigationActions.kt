/*
 * Maps each HomeNavigationHandler callback to one destination of the app navigator, in most cases
 * after a feature check from the app config. Most callbacks call isFeatureEnabledForNavigation
 * with the navigator and navigate only when it returns false; a few navigate unconditionally.
 * Several first read from repositories, such as cards, accounts, contact access, a web login id or
 * SSO state, and pick the destination or its arguments from what they get. The only shared state
 * is a loading flag flow, which syncAccounts raises and lowers around its web login check and
 * isLoading exposes.
 */
package de.talrato.c24.pages.more.navigation

import android.app.Application
import android.net.Uri
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.HomeNavigationHandler
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.entrypoints.MultibankingInfoBehaviour
import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import de.talrato.c24.base.navigation.overdraft.OverdraftNavigator
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.weblogin.data.WebLoginRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.context.GlobalContext

/**
 * Handles all navigation actions for the main "More" screen.
 */
@Suppress("TooManyFunctions", "LongParameterList") // This class is a central navigation hub
class MoreNavigationActions(
    private val application: Application,
    private val getBankAccountStateUseCase: AccountStateResolver,
    private val deepLinkHandler: DeepLinkHandler,
    private val navigationDelegate: AppNavigator,
    private val overdraftNavigationHelper: OverdraftNavigator,
    private val overdraftRepository: AccountRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val ssoConnectionHandler: SsoAuthRepository,
    private val cardRepository: CardRepository,
    private val webLoginRepository: WebLoginRepository,
    private val contactRepository: ContactRepository
) : HomeNavigationHandler {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * has taken the value, and with no collector the value is dropped; a screen that starts
     * collecting late sees neither true nor false from an earlier sync.
     */
    private val loadingMutableFlow = MutableSharedFlow<Boolean>()
    private val loadingFlow: SharedFlow<Boolean> = loadingMutableFlow.asSharedFlow()

    /**
     * Resolved from the global Koin container on every access rather than injected, so Koin must
     * be started before any method here runs, and each feature check does a fresh lookup.
     */
    private val appConfig: AppConfigRepository
        get() = GlobalContext.get().get()

    override suspend fun onRetry() {
        navigationDelegate.navigateToCreditInfoFragment()
    }

    override suspend fun openMenu() {
        navigationDelegate.navigateToAccountChangeService(true)
    }

    override suspend fun openNotifications() {
        // Navigation happens only when the check returns false; the navigator is passed in, so the
        // check itself may use it. The same call with the trailing flags true, false, false, false
        // recurs in most methods below.
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.SharedAccountsSharing,
                true, false, false, false
            )
        ) {
            NavigationUtils2.navigateToSharedAccountAddParticipants(navigationDelegate)
        }
    }

    override suspend fun openCheckout() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.AccountAlarm,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToBalanceAlarmInfo(
                BalanceAlarmEntryPoint.GlobalSearch,
                null,
                true
            )
        }
    }

    override suspend fun logout() {
        // Takes the first synced card that is a debit MasterCard whose sub type is not the virtual
        // card value; if syncCards returns null or no card matches, the card settings receive id
        // 0.
        val cardEntity = cardRepository.syncCards()
            ?.firstOrNull {
                it.cardType == CardType.DebitMasterCard && it.cardSubType != CardType.VirtualCard.value
            }
        navigationDelegate.navigateToCardSettings(cardEntity?.id ?: 0L)
    }

    override suspend fun openProfile() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.TransactionTemplate,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToTransactionTemplate(false)
        }
    }

    override suspend fun handleDeepLink(checkedSsoResult: PermissionResult) {
        // The check is turned into an early return here: a true result ends the method before
        // contact access or account state are read.
        if (appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.ContactBook,
                true, false, false, false
            )
        ) return

        val shouldLinkContactRequest = contactRepository.hasContactAccess()
        // Resolved before the branch so every destination below receives the same account state.
        val bankAccount = getBankAccountStateUseCase.resolveAccountState(null)

        // Branch order matters. With access and GRANTED the contact list opens; NOT_GRANTED, or
        // missing access whatever the result, opens the activation screen. A result that matches
        // no branch leads to no navigation.
        when {
            checkedSsoResult == PermissionResult.GRANTED && shouldLinkContactRequest -> {
                NavigationUtils2.navigateToContactList(
                    navigationDelegate,
                    bankAccount,
                    ContactBookEntryEnum.ContactMoneySend
                )
            }

            checkedSsoResult == PermissionResult.NOT_GRANTED || !shouldLinkContactRequest -> {
                navigationDelegate.navigateToContactActivation(
                    bankAccount,
                    ContactBookEntryEnum.ContactMoneySend
                )
            }

            // Reached only when contact access is present, since missing access is already taken
            // by the branch above.
            checkedSsoResult == PermissionResult.NEVER_ASK_SELECTED -> {
                navigationDelegate.navigateToContactDeclineFragment(
                    bankAccount,
                    ContactBookEntryEnum.ContactMoneySend
                )
            }
        }
    }

    override suspend fun openSearch() {
        navigationDelegate.navigateToDslInfo()
    }

    override suspend fun dismissDialog() {
        navigationDelegate.navigateToDepoInfo()
    }

    override suspend fun refreshBalances() {
        // Any failure other than cancellation while loading accounts, locking or navigating is
        // caught and dropped. No navigation happens in that case and the caller is not told.
        runCatching {
            val items = bankAccountRepository.getAllAccounts()

            // The same account list is locked first and then passed to the overdraft use case,
            // which is built fresh on each call around the account repository.
            overdraftRepository.lockAccount(items)
            val overdraftList = RequestOverdraftForAccountUseCase(overdraftRepository).getOverdraftsForAccount(items)

            overdraftNavigationHelper.navigate(
                entryPoint = OverdraftEntryPoint.GlobalSearch,
                settings = overdraftList,
                needGiroAccountAgain = false
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun openSettings() {
        // any stops at the first check that returns true, so MultibankingAddExternal is only
        // checked when the MultiBanking check returns false; the import screen opens only when
        // both return false. This uses the three-argument form of the check.
        val isFeatureEnabled = listOf(
            FeatureEnum.MultiBanking,
            FeatureEnum.MultibankingAddExternal
        ).any { featureEnum ->
            appConfig.isFeatureEnabledForNavigation(navigationDelegate, featureEnum, true)
        }
        if (!isFeatureEnabled) {
            navigationDelegate.navigateToMultibankingInformation(
                MultibankingInfoBehaviour.NAVIGATE_TO_IMPORT_SCREEN
            )
        }
    }

    override suspend fun syncAccounts() {
        val featureEnabled = appConfig.isFeatureEnabledForNavigation(
            navigationDelegate,
            FeatureEnum.OnlineBanking,
            true, false, false, false
        )

        if (featureEnabled) return

        // Raised before the web login lookup and lowered after it; runCatching keeps a failing
        // read or status check from skipping the false emission.
        loadingMutableFlow.emit(true)
        runCatching {
            val uuid = webLoginRepository.readWebLoginUuid()
            // No stored id leads to the camera screen. With an id, only a response whose result is
            // true opens the connection screen; a null response, a null result or false falls back
            // to the camera.
            if (uuid == null) {
                navigationDelegate.navigateToWebLoginCamera()
            } else {
                val response = webLoginRepository.checkWebLoginStatus(uuid)
                if (response?.result == true) {
                    navigationDelegate.navigateToWebLoginConnection()
                } else {
                    navigationDelegate.navigateToWebLoginCamera()
                }
            }
        }
        loadingMutableFlow.emit(false)
    }

    override suspend fun openHelp() {
        navigationDelegate.navigateToInsuranceInfo()
    }

    override suspend fun triggerRefresh() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.AragAccountProtection,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToAragAccountProtection(false)
        }
    }

    override suspend fun clearError() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.SavingsRule2,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToSavingsRulesOverview()
        }
    }

    override suspend fun loadData() {
        // Same short circuit as openSettings: SSO is checked only when the Cashback check returns
        // false, and the method goes on only if both return false.
        val isFeatureEnabled = listOf(
            FeatureEnum.Cashback,
            FeatureEnum.SSO
        ).any { featureEnum ->
            appConfig.isFeatureEnabledForNavigation(navigationDelegate, featureEnum, true)
        }
        if (isFeatureEnabled) return

        // Trace: refreshToken returning false leads straight to cashback activation; true leads to
        // unlink, whose true result opens the cashback overview on its Overview tab and whose
        // false result again opens activation.
        val unlinked = ssoConnectionHandler.refreshToken()
        if (!unlinked) {
            navigationDelegate.navigateToCashBackActivation(true)
            return
        }

        val cbOk = ssoConnectionHandler.unlink()
        if (cbOk) {
            NavigationUtils2.navigateToCashbackOverview(navigationDelegate, CashbackTabFragmentTypes.Overview)
        } else {
            navigationDelegate.navigateToCashBackActivation(true)
        }
    }

    override suspend fun reloadContent() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.ScheduledTransactions,
                true, false, false, false
            )
        ) {
            val bankAccount = getBankAccountStateUseCase.resolveAccountState(null)
            NavigationUtils2.navigateToPlannedTransactions(
                navigationDelegate = navigationDelegate,
                bankAccountState = bankAccount,
                plannedTransactionEnum = PlannedTransactionEnum.STANDING_ORDER,
                true
            )
        }
    }

    override suspend fun checkSession() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.Cash,
                true, false, false, false
            )
        ) {
            // Accounts are loaded only after the check returns false, and the whole list goes to
            // the cash type selection.
            val allAccounts = bankAccountRepository.getAllAccounts()
            navigationDelegate.navigateToCashTypeSelection(allAccounts, false, true, 0)
        }
    }

    override suspend fun fetchOffers() {
        if (appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.VirtualCardActiveScreen,
                true, false, false, false
            )
        ) {
            return
        }

        // First synced card whose sub type equals the virtual card value; a null sync result or no
        // match falls back to CARD_ID_VIRTUAL_CARD, which is -102.
        val cardEntity = cardRepository.syncCards()
            ?.firstOrNull { it.cardSubType == CardType.VirtualCard.value }
        navigationDelegate.navigateToCardSettings(cardEntity?.id ?: CARD_ID_VIRTUAL_CARD)
    }

    override suspend fun searchGlobally() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.DisplayTaxExemption,
                true, false, false, false
            )
        ) {
            // The path has no scheme or host; it is handed with the application context to the
            // deep link handler.
            val deepLink = Uri.parse("/webview/etl/taxexemption/register/")
            deepLinkHandler.handleDeepLink(
                application,
                deepLink,
                true
            )
        }
    }

    override suspend fun fetchTransactions() {
        if (appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.GiroCardSetting,
                true, false, false, false
            )
        ) {
            return
        }

        // Matches on isGiroCard; no match or a null sync result passes CARD_ID_GIRO_CARD, which is
        // -101.
        val cardEntity = cardRepository.syncCards()
            ?.firstOrNull { it.isGiroCard }
        navigationDelegate.navigateToCardSettings(cardEntity?.id ?: CARD_ID_GIRO_CARD)
    }

    override suspend fun loadFeatures() {
        // all is true only if both Pockets and PocketsZins are blocked, and it stops at the first
        // false. Example: Pockets not blocked gives false, so pocket creation opens without
        // PocketsZins being checked.
        val areFeaturesBlocked =
            listOf(FeatureEnum.Pockets, FeatureEnum.PocketsZins).all {
                appConfig.isFeatureBlocked(it)
            }
        if (!areFeaturesBlocked) {
            val bankAccount = getBankAccountStateUseCase.resolveAccountState(null)
            NavigationUtils2.navigateToPocketCreation(navigationDelegate, bankAccount)
        } else {
            // When both are blocked this method navigates nowhere itself; the Pockets check is
            // still called with the navigator and its result is not used.
            appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.Pockets,
                true
            )
        }
    }

    override suspend fun openContracts() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.DocumentCenter,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToDocumentCenter(null)
        }
    }

    override suspend fun openInsurances() {
        navigationDelegate.navigateToEnergyInfo()
    }

    override suspend fun openSavings() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.DailyLimits,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToIndividualDailyLimits(false)
        }
    }

    /**
     * Read-only view of the loading flow; syncAccounts is the only method here that emits into it.
     */
    override fun isLoading(): SharedFlow<Boolean> = loadingFlow

    override suspend fun navigateToContractRecognitionInformation() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.ContractRecognition,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToContractRecognitionInformation()
        }
    }

    override suspend fun navigateToFriendReferralOverview() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.FriendReferral,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToFriendReferralOverview()
        }
    }

    override suspend fun navigateToInterestCenter() {
        if (!appConfig.isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.InterestCenter,
                true, false, false, false
            )
        ) {
            navigationDelegate.navigateToInterestCenter()
        }
    }

    // The search dispatches the virtual card and giro card entries under these two names; they are
    // the only card targets it does not reach otherwise.
    override suspend fun changeLogin() = fetchOffers()

    override suspend fun openFriendReferral() = fetchTransactions()

    private companion object {
        // Fallback card ids passed to the card settings when no matching card exists
        const val CARD_ID_VIRTUAL_CARD = -102L
        const val CARD_ID_GIRO_CARD = -101L
    }
}
