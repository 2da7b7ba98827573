/*
 * Adapts onBackPressed into a no-argument callback; the cancel dialog's confirm uses it.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

class BackPressAction(
    private val viewModel: SalarySplitCreationScreen
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()

    }
}
