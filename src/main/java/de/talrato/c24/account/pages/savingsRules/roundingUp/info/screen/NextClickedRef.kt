/*
 * Adapts the screen's actions to a no-argument function so a click forwards straight to
 * onNextClicked.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions

internal class NextClickedRef(
    private val viewModel: RoundingUpInfoActions
) : () -> Unit {
    override fun invoke() {
        viewModel.onNextClicked()
    }
}
