package de.talrato.android.sofortident.sdk.ui.config

import androidx.core.view.isVisible
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel

/**
 * Handles each UI state observed by ExternalConfigLoaderFragment.observeUiState:
 * shows or hides the loading indicator and forwards a pending action to the fragment.
 */
internal class ObserveUiStateCollector(private val fragment: ExternalConfigLoaderFragment) {
    suspend operator fun invoke(state: ConfigLoaderViewModel.UiState) {
        // When the binding is null, only the indicator update is skipped; a pending action is
        // still forwarded.
        fragment.binding?.loading?.isVisible = state.isLoading
        state.action?.let { fragment.handleAction(it) }
    }
}
