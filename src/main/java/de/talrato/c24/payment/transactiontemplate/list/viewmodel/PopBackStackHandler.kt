/*
 * Handles the back action for the template list. It pops to the previous back-stack entry if there
 * is one. Otherwise it loads all bank accounts in the view model's scope and navigates to the
 * account overview with them.
 */
package de.talrato.c24.payment.transactiontemplate.list.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PopBackStackHandler(
    private val viewModel: TransactionTemplateListViewModel,
) {
    operator fun invoke() {
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            // The fallback work runs in viewModelScope, so it is cancelled if the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                viewModel.navigationDelegate.navigateBackToBankAccountOverviewScreen(
                    viewModel.bankAccountRepository.getAllAccounts(),
                )
            }
        }
    }
}
