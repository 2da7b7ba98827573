/*
 * Builds the column content of the summary screen from the view model's UI state: an error, a
 * subtitle with an optional timer, a disclaimer, the chosen investment and an animated summary
 * section. Each block has its own separate check, so an error screen can appear next to the other
 * blocks instead of replacing them. User actions reach the view model only through bound
 * references such as onRetryClickedRef.
 */
package de.talrato.c24.investmentoffering.pages.relegisummary.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.Timer
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.InvestmentAmountSummary
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryActions
import de.talrato.c24.investmentoffering.pages.relegisummary.viewmodel.RelegiSummaryUiState

// Body of the summary screen; each block is only shown when its state value is present.
fun relegiSummaryScreenContent(
  state: State<RelegiSummaryUiState>,
  viewModel: RelegiSummaryActions,
): @Composable ColumnScope.() -> Unit = {
  if (state.value.uiError != null) {
    // The !! is needed because the compiler cannot smart-cast across two separate reads of
    // state.value. Retry goes to the view model's onRetryClicked.
    ErrorScreen(state.value.uiError!!, false, retryCallback = onRetryClickedRef(viewModel))
  }

  if (state.value.subtitle != null) {
    Row(modifier = Modifier.fillMaxWidth()) {
      // weight(1f) lets the subtitle take all the width the timer leaves over, which keeps the
      // timer at the end of the row.
      Text(
        text = state.value.subtitle!!,
        modifier = Modifier.padding(start = AppTheme.spacing.screenPadding, end = AppTheme.spacing.screenPadding)
          .weight(1f),
        style = AppTheme.typography.subtitle
      )
      // The timer sits inside the subtitle row, so no timer is shown without a subtitle, even when
      // timerData is set.
      state.value.timerData?.let { timerData ->
        Timer(
          timerData,
          Modifier.padding(end = AppTheme.spacing.screenPadding),
          false)
      }
    }
  }

  if (state.value.disclaimer != null) {
    Text(
      text = state.value.disclaimer!!,
      modifier = Modifier.padding(start = AppTheme.spacing.screenPadding, end = AppTheme.spacing.screenPadding),
      style = AppTheme.typography.body)
  }

  if (state.value.selectedInvestment != null) {
    // The heading and the amount card appear together, and only when an investment is selected.
    TitleBlock(stringResource(R.string.investment_offering_relegi_summary_chosen_deposit_title))

    // showDetailsAction is the shared no-op, so the details action does nothing on this screen.
    InvestmentAmountSummary(
      selectedInvestment = state.value.selectedInvestment!!,
      showDetailsAction = emptyAction,
      modifier = Modifier.padding(start = AppTheme.spacing.screenPadding, end = AppTheme.spacing.screenPadding))

  }

  AnimatedVisibility(
    visible = state.value.isRelegiSummaryVisible,
    enter = fadeIn(),
    exit = fadeOut(),
    content = relegiSummaryAnimatedVisibilityContent)
}
