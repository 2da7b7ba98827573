/*
 * Adapts the screen's actions to a no-argument function so a back press forwards straight to
 * onBackPressed.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions

internal class OnBackPressedRef(private val viewModel: RoundingUpInfoActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
