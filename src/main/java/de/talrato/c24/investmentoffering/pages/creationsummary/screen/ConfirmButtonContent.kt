/*
 * Draws the full-width confirm button of the creation summary with content padding above and below
 * it. Its loading indicator follows confirmButtonLoading from the shared UI state, and a click is
 * sent through ConfirmButtonClickHandler to onConfirmButtonClicked.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions
import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryUiState
import androidx.compose.ui.res.stringResource

class ConfirmButtonContent(
    val state: State<CreationSummaryUiState>,
    val viewModel: CreationSummaryActions
) {
    @Composable
    operator fun invoke() {
        ActionButton(
            text = stringResource(R.string.investment_offering_creation_summary_confirm_button_text),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = AppTheme.dimensions.contentPadding, bottom = AppTheme.dimensions.contentPadding),
            isLoading = state.value.confirmButtonLoading,
            onClick = ConfirmButtonClickHandler(viewModel)
        )
    }
}
