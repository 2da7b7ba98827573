/*
 * Drives the screen shown after an account has been opened. It keeps an AccountDoneScreenState in
 * a StateFlow and sets the plan-specific title from the creation bundle. On refresh it reloads
 * several pieces of account data in parallel before leaving the screen. refresh raises isLoading,
 * resets hints and runs five concurrent loads inside one coroutineScope; whether they succeed or
 * fail, it then clears isLoading and navigates onward. Feature switches are read from an
 * AppConfigRepository obtained through Koin each time they are checked.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.base.usecases.contracts.RefreshKontoManagerCapabilitiesUseCase
import de.talrato.c24.base.usecases.promo.PromoSetter
import de.talrato.c24.base.usecases.user.OverdraftUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

open class AccountDoneSuccessViewModel(
    app: Application,
    private val hintsRepository: HintsStore,
    val cardRepository: CardRepository,
    private val requestUserProfileUseCase: OverdraftUseCase,
    val requestJointAccountInvitationsUseCase: JointAccountRefresher,
    private val setShowAnalysisPromotionTileFlagUseCase: PromoSetter,
    private val requestUnopenedNotificationsCountUseCase: NotificationCounterReader,
    val refreshKontoManagerCapabilitiesUseCase: RefreshKontoManagerCapabilitiesUseCase,
    private val navigationDelegate: AppNavigator,
) : BasePageViewModel(app), AccountDoneActions {

    override var trackingScreen: String = "accountCreationDone2"
    /**
     * Private mutable copy; the UI sees only the read-only state view below, and every change goes
     * through update with copy so the other fields are kept.
     */
    private val mutableState = MutableStateFlow(AccountDoneScreenState())
    val state: StateFlow<AccountDoneScreenState> = mutableState.asStateFlow()

    override fun onContactClicked() {
        launchSingleJob(viewModelScope, null) {
            // The contact sheet opens only when no refresh is running, so a tap during loading
            // does nothing.
            if (!mutableState.value.isLoading) {
                navigationDelegate.navigateToContactBottomSheet(ContactBottomSheetEntryPoint.AccountCreation)
            }
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            try {
                mutableState.update { it.copy(isLoading = true) }
                refreshHints()
                // coroutineScope makes the block wait for every async child; if one throws, the
                // scope cancels the others and the exception reaches the catch below.
                coroutineScope {
                val results = listOf(
                    async {
                        ActivateBankingCardLambda(this@AccountDoneSuccessViewModel)()
                    },
                    async {
                        JointAccountsFeatureLambda(this@AccountDoneSuccessViewModel)()
                    },
                    async {
                        // runCatching turns a failed account load into a Result, so that failure
                        // does not cancel the sibling loads.
                        runCatching {
                            requestUserProfileUseCase
                                .overdraftRepository.loadAccounts()
                        }
                    },
                    async {
                        val appConfig = get<AppConfigRepository>()
                        // Notifications are fetched only when the NotificationCenter feature is
                        // neither blocked nor visible.
                        if (!appConfig.isFeatureBlocked(FeatureEnum.NotificationCenter) &&
                            !appConfig.isFeatureVisible(FeatureEnum.NotificationCenter)
                        ) {
                            requestUnopenedNotificationsCountUseCase
                                .notificationCounterRepository.fetchNotifications()
                        }
                    },
                    async { FetchContractLambda(this@AccountDoneSuccessViewModel)() },
                )
                // awaitAll rethrows the first failure among the deferred results.
                results.awaitAll()
                }
            } catch (exception: Exception) {
                //TODO handle errors
                logInfo(this@AccountDoneSuccessViewModel, "Exception is thrown when onDataConfirmed() is called in AccountDoneSuccessViewModel")
            } finally {
                // Runs after success and after a caught exception alike, so the loading flag is
                // cleared and the user is moved on in both cases.
                mutableState.update { it.copy(isLoading = false) }
                navigateNext(navigationDelegate)
            }
        }
    }

    override fun onBackClicked() {
        navigationDelegate.logoutUser()
    }

    override fun onCreate(bundle: Bundle) {
        // The promotion flag is set before the title coroutine starts, every time onCreate runs.
        setShowAnalysisPromotionTileFlagUseCase.setPromoVisible(true)
        viewModelScope.launch {
            // Any value other than the three known plans, including a missing entry, falls to the
            // unknown title.
            val accountPlanTitleResId = when (bundle!!.getSerializable("CHOSEN_ACCOUNT_PLAN")) {
                AccountPlanEnum.C24Smart -> R.string.account_success_account_title_giro
                AccountPlanEnum.C24Plus -> R.string.account_success_account_title_plus
                AccountPlanEnum.C24Max -> R.string.account_success_account_title_max
                else -> R.string.account_success_account_title_unknown
            }
            mutableState.update { it.copy(explanationTextResId = accountPlanTitleResId) }
        }
    }

    private fun refreshHints() {
        val appConfig = get<AppConfigRepository>()
        // Hints are reset only when TipsTab is neither blocked nor visible.
        if (!appConfig.isFeatureBlocked(FeatureEnum.TipsTab) && !appConfig.isFeatureVisible(FeatureEnum.TipsTab)) {
            hintsRepository.resetHints()
        }
    }

    private fun navigateNext(navigationDelegate: AppNavigator) {
        val appConfig = get<AppConfigRepository>()
        // A blocked or visible DigitalFirst leads to the overview; otherwise the digital info page
        // follows. For example, blocked=false and visible=false gives navigateToDigitalInfo.
        if (appConfig.isFeatureBlocked(FeatureEnum.DigitalFirst) || appConfig.isFeatureVisible(FeatureEnum.DigitalFirst)) {
            navigationDelegate.navigateToOverview()
        } else {
            navigationDelegate.navigateToDigitalInfo()
        }
    }
}
