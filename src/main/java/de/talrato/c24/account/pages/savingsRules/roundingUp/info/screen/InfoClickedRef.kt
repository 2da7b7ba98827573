/*
 * Wraps the screen's actions as a plain no-argument function so a click forwards straight to
 * onInfoClicked.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions

internal class InfoClickedRef(
    private val viewModel: RoundingUpInfoActions
) : () -> Unit {
    override fun invoke() {
        viewModel.onInfoClicked()
    }
}
