/*
 * Completes an account plan upgrade from the screen arguments and moves the screen between
 * loading, success and error states. onCreate stores the arguments and the entry point, then runs
 * loadAccountDetails, which sends the plan change request and branches on the returned state.
 * Success refreshes data and then shows success. NoResponse goes to the pending screen. Any other
 * state checks the user lock to choose between pending and error. onRetryClicked repeats the
 * request with the stored arguments, so it only does work after onCreate, and onDoneClicked picks
 * its exit route from the stored entry point.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.enums.AccountPlanChangeState
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.AccountPlanChangeUpgradeSuccessArgs
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.useCase.UpgradeSuccessUseCase
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

class UpgradeSuccessViewModel(
    app: Application,
    private val accountPlanChangeRepository: AccountPlanChangeRepository,
    private val loginRepository: LoginRepository2,
    private val goldClubRepository: GoldClubRepository,
    private val bankAccountRepository: BankAccountRepository,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val refreshDataAfterAccountPlanUpdateUseCase: UpgradeSuccessUseCase
) : BasePageViewModel(app),
    UpgradeSuccessActions {

    /**
     * Stays null until onCreate runs; retry reads it and does nothing while it is null.
     */
    private var screenArgs: AccountPlanChangeUpgradeSuccessArgs? = null
    override var trackingScreen: String = "accountPlanUpgradeLoading"
    /**
     * Starts in Loading so the screen shows progress before the first request returns.
     */
    val uiState = MutableStateFlow(UpgradeSuccessUiState(upgradeType = UpgradeState.Loading))
    // Used to navigate back to the correct screen
    private var entryPoint = AccountPlanChangeEntryPoint.UPGRADE_VIA_DEEPLINK

    override fun onCreate(bundle: Bundle) {
        val args = AccountPlanChangeUpgradeSuccessArgs.fromBundle(bundle)
        screenArgs = args
        // Replaces the deep link default, which only applies if done is pressed before onCreate.
        entryPoint = args.changeType

        viewModelScope.launch {
            loadAccountDetails(args)
        }
    }

    override fun onDoneClicked() {
        viewModelScope.launchSingleJob {
            // Entry points other than the two upgrade values leave the user on this screen.
            when (entryPoint) {
                // When upgrading from the app navigate back to the account overview and clear all other screens from the backstack
                AccountPlanChangeEntryPoint.UPGRADE -> {
                    val navigator = navigationDelegate
                    val destinationIdToClear = R.id.accountOverviewFragment
                    navigator.popBackStackTo(destinationIdToClear, false)
                }

                // When completing the upgrade via deep link navigate back to the bank account overview
                AccountPlanChangeEntryPoint.UPGRADE_VIA_DEEPLINK -> navigationDelegate.navigateBackToBankAccountOverviewScreen(
                    bankAccountRepository.getAllAccounts()
                )

                else -> Unit
            }
        }
    }

    override fun onRetryClicked() {
        viewModelScope.launchSingleJob {
            // A retry before onCreate finds no arguments and is skipped.
            screenArgs?.let {
                loadAccountDetails(it)
            }
        }
    }

    private suspend fun loadAccountDetails(args: AccountPlanChangeUpgradeSuccessArgs) {
        // Resetting to Loading lets a retry after Error show progress again instead of the old
        // error.
        uiState.update { it.copy(upgradeType = UpgradeState.Loading) }
        // A null address or consent block sends each of its fields as null rather than failing.
        val response = accountPlanChangeRepository.completePlanChange(
            accountUpgradeUuid = args.accountUpgradeUuid,
            cardDesign = args.cardDesign,
            nameOnCard = args.nameOnCard,
            street = args.accountAddress?.street,
            streetNumber = args.accountAddress?.streetNumber,
            additionalInformation = args.accountAddress?.additionalInformation,
            zipCode = args.accountAddress?.zipCode,
            city = args.accountAddress?.city,
            countryCode = args.accountAddress?.country?.code,
            consentVersion = args.requiredConsents?.consentVersion,
            consentName = args.requiredConsents?.consentName
        )

        // Result handling runs in a separate coroutine on viewModelScope, so this function returns
        // once the request has answered and the outcome is handled afterwards.
        viewModelScope.launch {
            this@UpgradeSuccessViewModel.logInfo("AccountPlanChangeUpgradeSuccessViewModel: started timer")

            when (response) {
                AccountPlanChangeState.Success -> {
                    refreshAfterPlanUpdate(this@UpgradeSuccessViewModel)
                }

                AccountPlanChangeState.NoResponse -> {
                    this@UpgradeSuccessViewModel.logInfo("AccountPlanChangeUpgradeSuccessViewModel: response NoResponse")

                    // Update ReiseGoldClub feature if it isn't visible yet
                    runCatching {
                        // The config repository comes from Koin at this point instead of through
                        // the constructor.
                        if (get<AppConfigRepository>().isFeatureVisible(FeatureEnum.ReiseGoldClub).not()) {
                            goldClubRepository.fetchGoldClubInfo()
                        }
                    }
                    accountNavigationDelegate.navigateToAccountPlanChangeUpgradePending()
                }

                else -> {
                    // A null lock result counts as not pending. For example, refreshUserLock
                    // returning null or accountChangeState false both end in Error, and only true
                    // opens the pending screen.
                    if (loginRepository.refreshUserLock()?.accountChangeState == true) {
                        accountNavigationDelegate.navigateToAccountPlanChangeUpgradePending()
                    } else {
                        uiState.update {
                            it.copy(upgradeType = UpgradeState.Error)
                        }
                    }
                    // Logs the state name for every result outside Success and NoResponse, after
                    // the branch has been chosen.
                    this@UpgradeSuccessViewModel.logInfo(
                        "AccountPlanChangeUpgradeSuccessViewModel: response ${response.name}"
                    )
                }
            }
        }
    }

    /**
     * The success screen view is tracked and the refresh use case is awaited before the state
     * becomes Success. The success content therefore appears only once the refresh has finished.
     */
    private suspend fun refreshAfterPlanUpdate(viewModel: UpgradeSuccessViewModel) {
        viewModel.tracker.trackScreenView(screen = "accountPlanUpgradeSuccess")

        viewModel.refreshDataAfterAccountPlanUpdateUseCase()
        viewModel.uiState.update { it.copy(upgradeType = UpgradeState.Success) }
    }
}
