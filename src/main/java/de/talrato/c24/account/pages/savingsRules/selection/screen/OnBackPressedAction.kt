/*
 * Wraps the selection listener as a no-argument function whose invocation calls its onBackPressed.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionListener

class OnBackPressedAction(private val viewModel: SavingsRuleSelectionListener) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
