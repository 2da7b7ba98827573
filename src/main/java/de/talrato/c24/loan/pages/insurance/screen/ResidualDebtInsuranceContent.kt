/*
 * Lays out the residual debt insurance screen body as a padded, top-aligned column. An elevated
 * surface holds the basic tile, which is built from the UI state and the action handler. Below it,
 * an info tile appears only when the state carries a cancel or revoke info text. Because the state
 * is read through a Compose State, changes to its value recompose this content.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions

@Composable
fun ResidualDebtInsuranceContent(
    modifier: Modifier,
    uiState: State<ResidualDebtInsuranceScreenUiState>,
    viewModel: InsuranceActions
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimensions.spacingLarge,
                top = 8.dp,
                end = AppTheme.dimensions.spacingLarge,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        elevatedSurface(
            content = { Column { BasicTileContent(uiState, viewModel).invoke(this) } }
        )
        // The text is non-null only when LoanEntityCollector found a cancellation or revocation
        // date on the loan, so a loan without either date shows the surface alone.
        uiState.value.insuranceCancelOrRevokeInfoText?.let {
            InfoTile(
                modifier = Modifier.padding(top = AppTheme.dimensions.spacingMedium),
                true,
                content = { InfoTileContent(it) }
            )
        }
    }
}
