/*
 * Renders the basic information tile of the insurance screen as a composable lambda that receives
 * a ColumnScope. It reads the current ResidualDebtInsuranceScreenUiState on every composition, so
 * each new state value recomposes the rows. It always shows the insurance type and premium rows. A
 * certificate download row with an arrow button wired to onRetry appears only while the state
 * carries no cancel-or-revoke info text.
 */
package de.talrato.c24.loan.pages.insurance.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.composeables.renderInfoRow
import de.talrato.c24.loan.pages.insurance.viewmodel.InsuranceActions

/**
 * Holds the State object rather than its value, so each invoke sees the latest value.
 */
class BasicTileContent(
    private val state: State<ResidualDebtInsuranceScreenUiState>,
    private val viewModel: InsuranceActions
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.padding(all = AppTheme.shapes.contentPadding)
            ) {
                renderInfoRow(
                    title = stringResource(R.string.residual_debt_insurance_type),
                    value = state.value.insuranceType
                )
                renderInfoRow(
                    title = stringResource(R.string.residual_debt_insurance_premiun),
                    value = state.value.insurancePremium
                )
                // A null text gives three rows (type, premium, download); a non-null text hides
                // the download row and leaves two.
                if (state.value.insuranceCancelOrRevokeInfoText == null) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        renderInfoRow(
                            title = stringResource(R.string.residual_debt_insurance_download),
                            value = stringResource(R.string.residual_debt_insurance_certificate)
                        )
                        // The weighted spacer fills the remaining Row width, pushing the arrow
                        // button to the end edge.
                        Spacer(modifier = Modifier.weight(1f, fill = true))
                        // The button is disabled while isPdfDownloading is true, so taps are
                        // ignored until the state clears that flag.
                        InsuranceArrowButton(
                            enabled = !state.value.isPdfDownloading,
                            onClick = viewModel::onRetry
                        )
                    }
                }
            }
        }
    }
}
