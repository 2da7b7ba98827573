package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.BaseScreenContentLambda
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.BottomSheetContentLambda
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.OnBackPressedReference
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.OnBottomSheetDismissedReference
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.RevokeButtonLambda
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.RevokeResidualDebtOverviewScreenUiState
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The page that revokes or cancels a loan's residual debt insurance: a toolbar with a back
 * button, the title and what the step means, the revoke button at the bottom and, while the state
 * asks for it, the confirmation sheet. Clicks go to [viewModel].
 */
@Composable
fun ResidualDebtOverviewScreen(
    uiStateFlow: StateFlow<RevokeResidualDebtOverviewScreenUiState>,
    viewModel: RevokeResidualDebtOverviewActions,
    modifier: Modifier = Modifier,
) {
    val uiState = uiStateFlow.collectAsState()
    ToolbarScaffold(
        title = "",
        onNavigationClick = OnBackPressedReference(viewModel),
        modifier = modifier,
        isLoading = uiState.value.isLoading,
        bottomBar = { RevokeButtonLambda(viewModel, uiState).invoke() },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            BaseScreenContentLambda(Modifier, viewModel, uiState).invoke(this)
        }
    }
}

/**
 * The explanation of the overview: what revoking or cancelling the insurance means for the loan.
 */
@Composable
fun ResidualDebtOverviewContent(
    uiState: RevokeResidualDebtOverviewScreenUiState,
) {
    Text(
        text = uiState.description,
        modifier = Modifier.padding(top = AppTheme.shapes.contentPadding),
        style = AppTheme.dimensions.bodyStyle,
    )
}

/**
 * The sheet that asks to confirm the revocation; swiping it away counts as cancelling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResidualDebtDialog(
    viewModel: RevokeResidualDebtOverviewActions,
) {
    ModalBottomSheet(onDismissRequest = OnBottomSheetDismissedReference(viewModel)) {
        BottomSheetContentLambda(viewModel).invoke()
    }
}
