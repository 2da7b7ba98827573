/*
 * A no-argument callable that, when invoked, starts a coroutine in the view model's scope, fetches
 * every account and passes that list to the navigator's return to the bank account overview
 * screen.
 */
package de.talrato.c24.account.pages.overdraftSettings.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class NavigateBackToOverviewAction(val viewModel: OverdraftSettingsTerminateViewModel) : () -> Unit {

    override fun invoke() {
        val viewModel = viewModel

        viewModel.viewModelScope.launch {
            viewModel.navigationDelegate.let { nav ->
                nav.navigateBackToBankAccountOverviewScreen(viewModel.bankAccountRepository.getAllAccounts())
            }
        }
    }

}
