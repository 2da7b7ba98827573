/*
 * Lays out the loan settings body in a column supplied by the caller. The order is a summary
 * header, a titled tile of information rows, a titled tile of action rows, an optional terminate
 * button and a bottom spacer. Every value comes from one State of LoanSettingsUiState that is read
 * during composition. The same view model receives the clicks from both row lists.
 */
package de.talrato.c24.loan.pages.settings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.pages.settings.viewmodel.LoanSettingsUiState
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions

class LoanSettingsScreenContent(private val state: State<LoanSettingsUiState>, private val viewModel: SettingsActions) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        // Arguments are passed by position, so the account holder fills the header's
        // loanAccountNumber slot and becomes the item title, the remaining amount becomes the
        // subtitle and the interest rate the description.
        LoanSummaryHeader(
            state.value.loanIcon,
            state.value.loanAccountHolder,
            state.value.loanRemainingAmount,
            state.value.loanInterestRate,
            state.value.isDiscreetModeEnabled
        )

        Text(
            modifier = Modifier.padding(AppTheme.shapes.contentPadding),
            text = stringResource(R.string.loan_information_title),
            style = AppTheme.dimensions.titleStyle,
        )

        BasicTile(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.contentPadding)) {
            // A fresh ItemsListContent is built on every composition of this tile and invoked with
            // the tile's scope, sharing the screen's state and view model.
            val itemListContent = ItemsListContent(state, viewModel)
            itemListContent(this)
        }

        Text(
            modifier = Modifier.padding(
                start = AppTheme.shapes.contentPadding,
                top = AppTheme.shapes.sectionSpacing,
                end = AppTheme.shapes.contentPadding,
                bottom = AppTheme.shapes.blockSpacing,
            ),
            text = stringResource(R.string.loan_actions_title),
            style = AppTheme.dimensions.titleStyle,
        )

        BasicTile(modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.shapes.contentPadding)) {
            val requestListContent = ActionsListContent(state, viewModel)
            requestListContent(this)
        }

        // The terminate button appears only when the state marks the loan as cancellable;
        // otherwise the body ends with the spacer directly after the actions tile.
        if (state.value.isLoanCancellable) {
            fontAwesomeButton(modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.shapes.itemSpacing),
                text = stringResource(de.c24.bankapp.R.string.loan_detail_terminate_button),
                icon = FontAwesomeIcon.HEART_CRACK)
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
