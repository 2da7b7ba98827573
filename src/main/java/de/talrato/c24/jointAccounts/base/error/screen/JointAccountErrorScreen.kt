package de.talrato.c24.jointAccounts.base.error.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorListener
import de.talrato.c24.jointAccounts.base.error.viewmodel.JointAccountInvitationErrorScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Error page of the joint account invitation flows: a toolbar without title or back arrow, the
 * error tile and the OK button ([ErrorScreenContent]). The only way out is the OK button.
 */
@Composable
fun JointAccountErrorScreen(
    uiState: StateFlow<JointAccountInvitationErrorScreenUiState>,
    actions: JointAccountInvitationErrorListener,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = NoOpAction,
        modifier = modifier,
        showNavigationIcon = false,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ErrorScreenContent(actions, state)(this)
        }
    }
}
