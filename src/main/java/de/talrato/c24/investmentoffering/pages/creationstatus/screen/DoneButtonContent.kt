/*
 * Draws the sticky button at the bottom of the creation status screen, labelled with the shared
 * done text. The button's spinner follows the current UI state, and a tap goes straight to the
 * listener.
 */
package de.talrato.c24.investmentoffering.pages.creationstatus.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.CreationStatusViewModelListener
import de.talrato.c24.investmentoffering.pages.creationstatus.viewmodel.InvestmentOfferingCreationStatusUiState

@Composable
fun DoneButtonContent(
    viewModel: CreationStatusViewModelListener,
    state: State<InvestmentOfferingCreationStatusUiState>,
) {
    // Reading state.value here makes the button recompose whenever buttonIsLoading changes. A tap
    // calls the listener's onRetry directly, with no local check of the loading flag.
    StickyButton(
        text = stringResource(R.string.done),
        onClick = viewModel::onRetry,
        modifier = Modifier.padding(bottom = AppTheme.shapes.contentPadding),
        isLoading = state.value.buttonIsLoading,
    )
}
