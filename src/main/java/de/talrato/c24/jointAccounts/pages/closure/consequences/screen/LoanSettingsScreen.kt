package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.loan.pages.settings.screen.LoanSettingsScreenContent
import de.talrato.c24.loan.pages.settings.screen.OnBackClickedAction
import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsUiState
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings page of one loan: a toolbar with a back button, then the loan summary, the
 * information and action sections and, for a cancellable loan, the terminate button, for the
 * state [stateFlow] emits. Clicks go to [viewModel].
 */
@Composable
fun LoanSettingsScreen(
    stateFlow: StateFlow<LoanSettingsUiState>,
    viewModel: SettingsActions,
    modifier: Modifier = Modifier,
) {
    val state = stateFlow.collectAsState()
    ToolbarScaffold(
        title = stringResource(R.string.loan_settings_screen_title),
        onNavigationClick = OnBackClickedAction(viewModel),
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            LoanSettingsScreenContent(state, viewModel)(this)
        }
    }
}
