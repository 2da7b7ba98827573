/*
 * Lays out the body of the revoke-residual-debt overview: a horizontally padded, top-aligned
 * column with the state's title above the shared residual-debt content, and the residual-debt
 * dialog after it when the state asks for one. All three reads go through uiState.value inside the
 * composable, so Compose tracks them and recomposes when the State holds a new value.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtDialog
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ResidualDebtOverviewContent
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel.RevokeResidualDebtOverviewActions

class BaseScreenContentLambda(
    private val modifier: Modifier,
    private val viewModel: RevokeResidualDebtOverviewActions,
    private val uiState: State<RevokeResidualDebtOverviewScreenUiState>,
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = modifier.padding(
                start = AppTheme.shapes.horizontalPadding,
                end = AppTheme.shapes.horizontalPadding,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = uiState.value.title,
                style = AppTheme.dimensions.titleStyle,
            )
            ResidualDebtOverviewContent(
                uiState = uiState.value,
            )
        }

        // The dialog is emitted after the Column, not inside it, so the column's padding and
        // centring do not apply to it. It stays in composition only while showBottomSheet is true.
        if (uiState.value.showBottomSheet) {
            ResidualDebtDialog(
                viewModel = viewModel,
            )
        }
    }
}
