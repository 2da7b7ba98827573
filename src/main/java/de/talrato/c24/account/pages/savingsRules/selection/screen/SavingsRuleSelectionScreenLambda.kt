/*
 * Wraps SavingsRuleSelectionScreen in a composable function object that holds the state flow, the
 * listener and the modifier. The screen can then be passed around as a plain () -> Unit value and
 * rendered later by invoking it.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionListener
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionState
import kotlinx.coroutines.flow.StateFlow

/**
 * Renders [SavingsRuleSelectionScreen] with the captured arguments.
 */
class SavingsRuleSelectionScreenLambda(
    private val state: StateFlow<SavingsRuleSelectionState>,
    private val actions: SavingsRuleSelectionListener,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SavingsRuleSelectionScreen(
            state = state,
            actions = actions,
            modifier = modifier,
        )
    }
}
