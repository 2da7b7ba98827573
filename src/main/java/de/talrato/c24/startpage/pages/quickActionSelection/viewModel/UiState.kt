/*
 * Holds one immutable snapshot of the quick-action ordering screen, which the view model replaces
 * through copy. Besides the rows and flags, it offers canMove, which reports false for titles,
 * cards and out-of-range indices because getOrNull yields null there.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.viewModel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickAction
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionItem

/**
 * The defaults describe an empty, idle screen with no dialog, toast or hint.
 */
data class UiState(
    val quickActions: List<QuickActionItem> = listOf(),
    val isLoading: Boolean = false,
    val hasBackButton: Boolean = false,
    val showResetDialog: Boolean = false,
    val showSuccessToast: Boolean = false,
    val backPressDialogData: DialogData? = null,
    val hint: QuickActionHint? = null,
) {
    /** The reset confirmation is the reset dialog. */
    val showConfirmationDialog: Boolean
        get() = showResetDialog

    /**
     * Mirrors showSuccessToast, which the view model sets after a successful write.
     */
    val showSuccessMessage: Boolean
        get() = showSuccessToast

    /** Only quick actions are moved; titles and cards keep their places. */
    fun canMove(from: Int, to: Int): Boolean =
        quickActions.getOrNull(from) is QuickAction && quickActions.getOrNull(to) is QuickAction
}
