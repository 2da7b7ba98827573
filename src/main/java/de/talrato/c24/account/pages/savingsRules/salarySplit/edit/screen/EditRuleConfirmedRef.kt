/*
 * Callback telling the screen the edited split rule was confirmed.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

class EditRuleConfirmedRef(
    private val receiver: SalarySplitEditScreen
) : () -> Unit {
    override fun invoke() {
        receiver.onEditSalarySplitRuleConfirmed()
    }
}
