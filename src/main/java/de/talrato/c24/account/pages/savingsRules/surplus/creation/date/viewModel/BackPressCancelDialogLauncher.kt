package de.talrato.c24.account.pages.savingsRules.surplus.creation.date.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Shows the back-press cancel dialog from viewModelScope, because sending it suspends until the
 * screen collects it.
 */
fun SurplusRuleCreationDateViewModel.launchBackPressCancelDialog() {
    viewModelScope.launch { showBackPressCancelDialog() }
}
