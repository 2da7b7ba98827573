package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.CreationSuccessListener
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.JointAccountCreationSuccessUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The creation success page: collects the state and draws [CreationSuccessContent] in the app
 * theme. Clicks go to [viewModel].
 */
@Composable
fun CreationSuccessScreen(
    viewModel: CreationSuccessListener,
    uiStateFlow: StateFlow<JointAccountCreationSuccessUiState>,
) = AppTheme {
    CreationSuccessContent(uiState = uiStateFlow.collectAsState(), viewModel = viewModel)
}
