package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesListener
import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.JointAccountClosureConsequencesUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The page that lists the consequences of closing the joint account before the closure is
 * started: the toolbar's back goes to [viewModel]'s onBackPressed, the content is
 * [ConsequencesContent] drawn from [state].
 */
@Composable
fun JointAccountClosureScreen(
    viewModel: ClosureConsequencesListener,
    state: StateFlow<JointAccountClosureConsequencesUiState>,
    modifier: Modifier = Modifier,
) {
    val uiState = state.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = viewModel::onBackPressed,
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ConsequencesContent(uiState, viewModel)(this)
        }
    }
}
