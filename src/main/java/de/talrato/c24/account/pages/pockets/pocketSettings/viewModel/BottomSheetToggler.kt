/*
 * Marks the delete sheet's primary button as loading while the view model deletes the pocket, and
 * clears the flag again whether the delete returns or throws.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.viewModel

import kotlinx.coroutines.flow.update

public class BottomSheetToggler internal constructor(private val viewModel: PocketSettingsViewModel) {
    public suspend operator fun invoke() {
        setPrimaryButtonLoading(loading = true)
        try {
            viewModel.handlePocketDelete()
        } finally {
            setPrimaryButtonLoading(loading = false)
        }
    }

    private fun setPrimaryButtonLoading(loading: Boolean) {
        // When bulletPointData is null, it stays null, so only an existing bullet-point block gets
        // the new loading flag.
        viewModel.loadingFlow.update { currentState: PocketSettingsDeleteSheetUiState ->
            currentState.copy(
                bulletPointData = currentState.bulletPointData?.copy(
                    primaryButtonLoading = loading,
                ),
            )
        }
    }
}
