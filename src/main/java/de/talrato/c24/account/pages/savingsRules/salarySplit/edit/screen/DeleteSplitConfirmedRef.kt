/*
 * Callback telling the screen that deleting the salary split was confirmed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class DeleteSplitConfirmedRef(
    private val receiver: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        receiver.onDeleteSalarySplitConfirmed()
    }
}
