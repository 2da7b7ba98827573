package de.talrato.c24.account.pages.savingsRules.surplus.creation.amount.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Shows the cancel dialog from viewModelScope, because sending it suspends until the screen
 * collects it.
 */
fun SurplusCreationAmountViewModel.launchCancelDialog() {
    viewModelScope.launch { showCancelDialog() }
}
