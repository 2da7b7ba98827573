/*
 * Callback telling the screen that the edit-split dialog was dismissed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class EditDialogDismissedRef(
    private val receiver: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        receiver.onEditSalarySplitDialogDismissed()
    }
}
