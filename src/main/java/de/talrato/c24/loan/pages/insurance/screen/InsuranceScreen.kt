package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The residual debt insurance page: type, premium and certificate download in a tile, the
 * cancel or revoke info, and below them the cancel or revoke button when the state offers one.
 * Back goes to the actions like the toolbar arrow.
 */
@Composable
fun InsuranceScreen(
    viewModelState: StateFlow<ResidualDebtInsuranceScreenUiState>,
    actions: InsuranceActions,
    modifier: Modifier = Modifier,
) {
    val state = viewModelState.collectAsState()
    ToolbarScaffold(
        title = stringResource(R.string.loan_information_insurance_title),
        onNavigationClick = OnBackPressedAction(actions),
        modifier = modifier,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ResidualDebtInsuranceContent(Modifier, state, actions)
            Column(modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacingLarge)) {
                CancelButtonContent(state, actions).invoke()
            }
        }
    }
}
