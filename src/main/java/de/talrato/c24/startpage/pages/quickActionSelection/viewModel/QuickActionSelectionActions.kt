package de.talrato.c24.startpage.pages.quickActionSelection.viewModel

/** What the quick action selection screen reports: the reset confirmation and a drag move. */
interface QuickActionSelectionActions {
    fun onConfirmationDialogConfirm()

    fun onConfirmationDialogDismiss()

    /** Moves the grid entry at [from] to [to] within [state]'s items. */
    fun onMove(state: UiState, from: Int, to: Int)
}
