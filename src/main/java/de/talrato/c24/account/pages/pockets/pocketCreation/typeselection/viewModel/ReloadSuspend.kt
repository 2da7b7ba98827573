package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

/**
 * Reloads the state asynchronously by initiating a process to fetch pocket creation data.
 */
class ReloadSuspend(private val viewModel: PocketTypeSelectionViewModel) {
    /**
     * This does exactly the same as RefreshSuspend and delegates to the view model.
     */
    suspend operator fun invoke() {
        viewModel.loadPocketCreationData()
    }
}
