/*
 * Backs the balance-alarm account-selection screen: it merges the account stream with the
 * discreet-mode setting, lets AccountListCollector write the resulting list into uiState, and
 * routes selection, back and continue actions. onCreate reads the entry point from the fragment
 * arguments, and the back-button flag and back navigation depend on that value and on hasAlarms,
 * which the collector keeps current.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.balanceAlarm.accountSelection.BalanceAlarmAccountSelectionFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsFlow
import de.talrato.c24.base.usecases.accounts.AccountsUseCases
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionListener
import de.talrato.c24.commonUiCompose.generic.accountSelection.AccountSelectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class BalanceAlarmAccountSelectionViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    getOwnedAndInternalAccountsUseCase: AccountsUseCases,
    getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    val textProvider: PluralStringResources
) : BasePageViewModel(app), AccountSelectionListener {

    /**
     * Null until onCreate reads it from the arguments.
     */
    var entryPoint: BalanceAlarmEntryPoint? = null
    /**
     * Written by AccountListCollector on each emission; decides where onBackPressed returns to.
     */
    var hasAlarms: Boolean = false
    override var trackingScreen = "balanceAlarmAccountSelectionScreen"

    val uiState = MutableStateFlow(AccountSelectionState())

    init {
        // combine waits until both flows have emitted once, then calls the collector with the
        // latest pair whenever either one changes; launching in viewModelScope stops collection
        // when the view model is cleared.
        combine(
            getOwnedAndInternalAccountsUseCase(),
            getDiscreetModeEnabledUseCase.localSettingsRepository.observeDiscreetModeEnabled(),
            AccountListCollector(this)::invoke
        ).launchIn(viewModelScope)
    }

    override fun onAccountSelected(accountNumber: String) {
        accountNavigationDelegate.navigateToBalanceAlarmAmountSelection(accountNumber)
    }

    override fun onBackPressed() {
        // When alarms exist, the back stack is popped to the balance-alarm graph; otherwise
        // popBackStackTo is called with its default target.
        if (hasAlarms) {
            navigationDelegate.popBackStackTo(R.id.nav_graph_balance_alarm)
        } else {
            navigationDelegate.popBackStackTo()
        }
    }

    override fun onCreate(bundle: Bundle) {
        entryPoint = BalanceAlarmAccountSelectionFragmentArgs.fromBundle(bundle).entryPoint
        // Sets the flag from the entry point alone; the next collector emission recomputes it with
        // hasAlarms taken into account.
        uiState.update {
            it.copy(
                hasBackButton = entryPoint != BalanceAlarmEntryPoint.More
            )
        }
    }

    override fun onContinue() {
        tracker.trackScreenView("balanceAlarmInfoScreen")
    }
}
