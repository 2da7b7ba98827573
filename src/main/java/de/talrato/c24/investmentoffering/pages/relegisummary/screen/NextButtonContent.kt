/*
 * Builds the bottom-slot composable of the summary screen: a next button that can show loading and
 * is wired to the view model's next action. The returned lambda reads the state each time it
 * composes, so later state changes drive both visibility and the spinner.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryUiState

// Sticky "next" button shown below the summary while the state allows it.
fun nextButtonContent(
  state: State<RelegiSummaryUiState>,
  viewModel: RelegiSummaryActions,
): @Composable () -> Unit = {
  if (state.value.nextButtonVisible) {
    // The loading flag comes straight from state and the click from the view model. The secondary
    // text button is turned off, so its label is null.
    StickyButton(
      text = stringResource(R.string.next), modifier = Modifier.padding(bottom = AppTheme.spacing.screenPadding),
      isLoading = state.value.nextButtonIsLoading, onClick = onNextClickedRef(viewModel),
      showTextButton = false, textButtonLabel = null)
  }
}
