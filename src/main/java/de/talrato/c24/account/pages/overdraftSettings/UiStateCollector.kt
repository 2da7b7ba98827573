package de.talrato.c24.account.pages.overdraftSettings

import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import kotlinx.coroutines.flow.collect

/**
 * Collects the view model's UI state until the calling coroutine is cancelled.
 */
class UiStateCollector(val viewModel: OverdraftSettingsViewModel) {
    /**
     * The no-argument collect discards every value and suspends until the flow completes or the
     * caller is cancelled.
     */
    suspend fun collect() = viewModel.uiState.collect()
}
