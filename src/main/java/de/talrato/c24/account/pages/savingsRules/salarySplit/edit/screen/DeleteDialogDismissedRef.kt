/*
 * Callback telling the screen that the delete-split dialog was dismissed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class DeleteDialogDismissedRef(
    private val receiver: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        receiver.onDeleteSalarySplitDialogDismissed()
    }
}
