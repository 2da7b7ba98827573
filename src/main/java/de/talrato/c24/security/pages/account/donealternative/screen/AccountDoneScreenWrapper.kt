/*
 * Exposes DoneAlternativeScreen as a class with a single Content composable, fixing the actions,
 * state flow and modifier at construction.
 */
package de.talrato.c24.security.pages.account.donealternative.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.DoneAlternativeScreen
import de.talrato.c24.security.pages.account.donealternative.viewmodel.AccountDoneUiState
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeActions
import kotlinx.coroutines.flow.StateFlow

class AccountDoneScreenWrapper(
    private val viewModel: DoneAlternativeActions,
    private val uiState: StateFlow<AccountDoneUiState>,
    private val modifier: Modifier,
) {
    @Composable
    fun Content() {
        // The StateFlow is handed over uncollected, so collection happens inside
        // DoneAlternativeScreen.
        DoneAlternativeScreen(
            actions = viewModel,
            uiState = uiState,
            modifier = modifier,
        )
    }
}
