package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

/**
 * The edit screen's callbacks on top of those shared with the creation screen: the delete and
 * edit dialogs and leaving the screen.
 */
interface SalarySplitEditScreen : SalarySplitScreen {

    /** The edit button: saves, or first asks when the split type changed. */
    fun onEditClicked()
    fun showDeleteDialog()
    fun dismissDeleteDialog()
    fun onDeleteConfirmed()
    fun dismissDialog()
    fun navigateBack()

    /** The names the screen's dialogs call back under. */
    fun onDeleteSalarySplitDialogDismissed() = dismissDeleteDialog()
    fun onDeleteSalarySplitConfirmed() = onDeleteConfirmed()
    fun onEditSalarySplitDialogDismissed() = dismissDialog()
    fun onEditSalarySplitRuleConfirmed() = onSaveClicked()

    /** The rule was saved: the screen is left. */
    fun showSuccess() = navigateBack()
}
