/*
 * Adapts the screen's save click into a no-argument callback object.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

class ConfirmAction(
    private val viewModel: SalarySplitCreationScreen,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveClicked()
    }
}
