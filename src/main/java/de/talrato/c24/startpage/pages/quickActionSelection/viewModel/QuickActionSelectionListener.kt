package de.talrato.c24.startpage.pages.quickActionSelection.viewModel

import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionItem

/**
 * What the quick action selection page reports to its view model: the toolbar and button clicks,
 * the category toggle, the retry and a reorder of the grid.
 */
interface QuickActionSelectionListener {
    fun onBackClicked()

    fun onCategoryExpanded()

    fun onCloseClicked()

    fun onNextButtonClicked()

    /**
     * Called with the two positions of a move and the list the positions refer to.
     */
    fun onQuickActionsReordered(index1: Int, index2: Int, quickActions: List<QuickActionItem>)

    fun onRetryClicked()

    /** The reset button asks first: it opens the reset dialog, as [onCloseClicked] does. */
    fun onResetClicked() = onCloseClicked()
}
