/*
 * Delegates straight to the view model's loader, so its suspension and any exception pass through
 * unchanged.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

/**
 * Loads the pocket creation data.
 */
class RefreshSuspend(private val viewModel: PocketTypeSelectionViewModel) {
    suspend operator fun invoke() {
        viewModel.loadPocketCreationData()
    }
}
