/*
 * Runs after the start page adapter applies a submitted list and tells the view model it is ready
 * when that list holds an action card.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.pages.banking.startpage.delegates.StartPageActionCardData
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import kotlinx.coroutines.launch

class CheckOnboardingAdapters(
    private val viewModel: StartPageViewModel,
    private val list: List<DiffItem>,
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold, so nothing happens once pairing has loaded or when no action
        // card is in the list.
        if (!viewModel.hasLoadedPairing && list.any { it is StartPageActionCardData }) {
            // Launched in viewModelScope, so invoke returns without waiting for signalReady.
            viewModel.viewModelScope.launch { viewModel.signalReady() }
        }
    }
}
