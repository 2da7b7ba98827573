/*
 * Compose screen that collects the UI state flow and wraps the content in a toolbar scaffold. The
 * state decides only whether the back arrow shows. The scrolling content gets the actions object
 * and draws the tiles itself.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityActions
import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityUiState
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * The financial flexibility screen: a toolbar (back arrow only when the state asks for it, a close
 * button always) around the scrolling hint tiles.
 */
@Composable
fun FinancialFlexibilityScreen(
    state: StateFlow<FinancialFlexibilityUiState>,
    viewModel: FinancialFlexibilityActions,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this function on each new state and starts from the flow's current
    // value.
    val uiState = state.collectAsState().value
    // The navigation icon click goes to a CloseClickHandler built around the actions object.
    ToolbarScaffold(
        title = stringResource(R.string.financial_flexibility_title),
        onNavigationClick = CloseClickHandler(viewModel),
        modifier = modifier,
        showNavigationIcon = uiState.hasBackButton,
        showCloseButton = true,
    ) {
        // Because verticalScroll comes before padding, the spacing sits inside the scrolled area
        // and moves with the tiles.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(AppTheme.dimensions.spacing),
        ) {
            FinancialFlexibilityScreenContent(viewModel)
        }
    }
}
