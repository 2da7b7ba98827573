/*
 * Adapts this screen's inputs to the shared EmploymentInfoScreen. The actions interface serves as
 * its callbacks and the state flow as its UI state, and both are passed through unchanged.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.security.utils.EmploymentInformationScreen as EmploymentInfoScreen
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EditEmploymentInformationScreenState
import de.talrato.c24.signup.pages.account.employmentinformation.viewmodel.EmploymentInformationActions
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EmploymentInformationScreen(
    viewModel: EmploymentInformationActions,
    state: StateFlow<EditEmploymentInformationScreenState>,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    EmploymentInfoScreen(
        callBacks = viewModel,
        uiState = state,
        modifier = modifier,
        loadingContent = content
    )
}
