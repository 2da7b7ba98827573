package de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun PopBackStackAction(viewModel: CashbackBenefitsViewModel) {
    viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
        // Runs only when no previous entry exists; the coroutine is tied to viewModelScope.
        viewModel.viewModelScope.launch {
            // No previous entry to return to, so go back to the overview
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }
}
