/*
 * Drives the balance alarm info screen. onCreate reads the fragment arguments into the entry point
 * and account number and derives whether the back button shows. onNextButtonClicked then picks the
 * next navigation step from those values and the account list. Accounts are collected from the use
 * case's flow from init for as long as viewModelScope lives, so the list stays empty until the
 * first emission. onCreate must run before onNextButtonClicked; otherwise both fields are null and
 * the choice rests on the account list alone.
 */
package de.talrato.c24.account.pages.balanceAlarm.info.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.balanceAlarm.info.BalanceAlarmInfoFragmentArgs
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.BalanceAlarmEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.AccountsUseCases
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class BalanceAlarmInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    getOwnedAndInternalAccountsUseCase: AccountsUseCases,
) : BasePageViewModel(app), BalanceAlarmInfoActions {
    /**
     * Null until onCreate; when an account number is set, only AccountSettings leads straight to
     * amount selection.
     */
    private var entryPoint: BalanceAlarmEntryPoint? = null
    private var accountNumber: String? = null
    override var trackingScreen: String = "balanceAlarmInfoScreen"
    private var accounts: List<Account> = emptyList()

    private val mutableUiState: MutableStateFlow<BalanceAlarmInfoUiState> = MutableStateFlow(BalanceAlarmInfoUiState())
    val uiState: StateFlow<BalanceAlarmInfoUiState> = mutableUiState

    init {
        // Each emission replaces the whole list, and collection is cancelled with viewModelScope.
        getOwnedAndInternalAccountsUseCase().onEach { accounts = it }.launchIn(viewModelScope)
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onCreate(bundle: Bundle) {
        val args = BalanceAlarmInfoFragmentArgs.fromBundle(bundle)
        entryPoint = args.entryPoint
        accountNumber = args.accountNumber
        // No back button when opened from "More" or the global search
        mutableUiState.update { state ->
            state.copy(
                hasBackButton = entryPoint != BalanceAlarmEntryPoint.More &&
                    entryPoint != BalanceAlarmEntryPoint.GlobalSearch,
            )
        }
    }

    /**
     * Worked cases: a number with AccountSettings goes to amount selection for that number; a
     * number with any other or null entry point goes to account selection; no number with exactly
     * one account goes to amount selection for it; no number with zero or several accounts goes to
     * account selection.
     */
    override fun onNextButtonClicked() {
        val accountNumber = accountNumber
        if (accountNumber != null) {
            if (entryPoint == BalanceAlarmEntryPoint.AccountSettings) {
                accountNavigationDelegate.navigateToBalanceAlarmAmountSelection(accountNumber)
            } else {
                accountNavigationDelegate.navigateToBalanceAlarmAccountSelection()
            }
        } else {
            // With a single account the account selection is skipped
            if (accounts.size == 1) {
                accountNavigationDelegate.navigateToBalanceAlarmAmountSelection(accounts.first().accountNumber)
            } else {
                accountNavigationDelegate.navigateToBalanceAlarmAccountSelection()
            }
        }
    }
}
