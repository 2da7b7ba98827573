package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.r
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionListener
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionState
import kotlinx.coroutines.flow.r1

/**
 * Renders [SavingsRuleSelectionScreen] with the captured arguments.
 */
class SavingsRuleSelectionScreenLambda(
    private val state: r1<SavingsRuleSelectionState>,
    private val actions: SavingsRuleSelectionListener,
    private val modifier: r,
) : @Composable () -> Unit {
    /**
     * State, actions and modifier are fixed at construction, so this object can be passed wherever
     * a composable lambda is expected.
     */
    @Composable
    override fun invoke() {
        SavingsRuleSelectionScreen(
            state = state,
            actions = actions,
            modifier = modifier,
        )
    }
}
