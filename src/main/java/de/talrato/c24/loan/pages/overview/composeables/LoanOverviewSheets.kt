/*
 * Renders the loan overview info bottom sheet. LoanOverviewSheet wraps LoanOverviewConfirmDialog
 * in a DismissibleBottomSheet whose visibility comes from visible. The dialog lists the remaining
 * debt, an optional insurance premium and the payout amount inside a tile, then shows an OK
 * button. Dismissing the sheet and pressing OK both call the same onBottomSheetDismiss. The sheet
 * keeps no visibility state of its own, so the caller must turn visible off in that callback.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.base.navigation.DismissibleBottomSheet
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.composeables.renderWeightedInfoRow

@Composable
internal fun LoanOverviewSheet(
    state: LoanOverviewInfoBottomSheetData,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onBottomSheetDismiss: () -> Unit
) = DismissibleBottomSheet({ onBottomSheetDismiss() }, visible) {
    // The modifier goes to the dialog's Column, not to the bottom sheet container.
    LoanOverviewConfirmDialog(state, modifier, onBottomSheetDismiss)
}

@Composable
internal fun LoanOverviewConfirmDialog(
    state: LoanOverviewInfoBottomSheetData,
    modifier: Modifier = Modifier,
    onBottomSheetDismiss: () -> Unit
) = Column(modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
    Text(
        text = stringResource(R.string.loan_overview_loan_amount_text),
        modifier = Modifier.padding(bottom = 16.dp),
        style = AppTheme.typography.body
    )
    BasicTile {
        Column(Modifier.padding(16.dp)) {
            renderWeightedInfoRow(
                title = stringResource(R.string.loan_overview_remaining_debt_text),
                value = state.remainingDebtAmountWithCurrency
            )
            // When the premium is null the row is skipped entirely, so the tile shows two rows
            // instead of three.
            state.insurancePremiumAmountWithCurrency?.let { premium ->
                renderWeightedInfoRow(
                    title = stringResource(R.string.loan_overview_insurance_premium_text),
                    value = premium
                )
            }
            // loanAmountWithCurrency is displayed under the payout amount label.
            renderWeightedInfoRow(
                title = stringResource(R.string.loan_overview_payout_amount_text),
                value = state.loanAmountWithCurrency
            )
        }
    }
    Spacer(Modifier.height(16.dp))
    // Full width with zero elevation, so the button sits flat inside the sheet.
    ActionButton(
        text = stringResource(R.string.dialog_ok),
        modifier = Modifier.fillMaxWidth(),
        onClick = { onBottomSheetDismiss() },
        elevation = 0.dp
    )
}
