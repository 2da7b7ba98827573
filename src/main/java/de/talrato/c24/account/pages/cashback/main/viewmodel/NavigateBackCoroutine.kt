/*
 * Navigates back from the cashback screen inside viewModelScope. Normally it pops to the previous
 * back-stack entry, falling back to the overview. After a deep link it instead goes to the bank
 * account overview with all accounts.
 */
package de.talrato.c24.account.pages.cashback.main.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CashbackMainViewModel.navigateBack() {
    viewModelScope.launch {
        if (!preselected) {
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        } else {
            navigationDelegate.navigateBackToBankAccountOverviewScreen(
                bankAccountRepository.getAllAccounts(),
            )
        }
    }
}
