/*
 * Relaunches in the view model's coroutine scope, loads all accounts from the bank account
 * repository and hands them to the navigator's overview-screen route; the launch ends when that
 * scope is cancelled.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NavigateBackOnCloseAction(val viewModel: OverdraftSettingsTerminateViewModel) : () -> Unit {

    override fun invoke() {
        val viewModel = viewModel

        viewModel.viewModelScope.launch {
            viewModel.navigationDelegate.let { nav ->
                nav.navigateBackToBankAccountOverviewScreen(viewModel.bankAccountRepository.getAllAccounts())
            }
        }
    }

}
