/*
 * Connects the selection screen to its state flow and listener. The flow is collected into Compose
 * state, and the state and listener are passed together to the content inside a scrolling column.
 */
package de.talrato.c24.account.pages.savingsRules.selection.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionListener
import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionState
import de.talrato.c24.base.navigation.ToolbarScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * The savings rule selection screen: a toolbar whose back button (like system back) goes to
 * [SavingsRuleSelectionListener.onBackPressed], over the scrolling rule sections
 * ([SavingsRuleSelectionContent]).
 */
@Composable
fun SavingsRuleSelectionScreen(
    state: StateFlow<SavingsRuleSelectionState>,
    actions: SavingsRuleSelectionListener,
    modifier: Modifier = Modifier,
) {
    // Starts from the StateFlow's current value, so the first frame already has state, and each
    // new value causes a recomposition.
    val uiState = state.collectAsState()
    // Always enabled, so system back never pops the screen on its own; the listener decides what
    // happens.
    BackHandler(enabled = true, onBack = OnBackPressedAction(actions))
    ToolbarScreen(
        title = stringResource(R.string.savings_rule_selection_title),
        onBackClicked = OnBackPressedAction(actions),
        modifier = modifier,
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The content is built from state and listener, then invoked with this Column's scope
            // as receiver, so its rows lay out inside the scroll.
            SavingsRuleSelectionContent(uiState, actions)(this)
        }
    }
}
