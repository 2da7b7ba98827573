/*
 * Handles a tap on the recurring-transactions tile or its details. With contract identification
 * active, it tracks the click and opens the recurring transactions. Otherwise it emits an
 * activation dialog on refreshChannel.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

public class RecognitionTileClickCoroutine(
  private val viewModel: AnalysisDashboardViewModel,
  private val showRecurringTile: Boolean,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = invoke()

  public suspend operator fun invoke() {
    if (viewModel.kontoManagerRepository.hasContractIdentification()) {
      viewModel.tracker.trackMatomoEvent(
        "analysisDashboard",
        "click",
        if (showRecurringTile) "analysisRecurringTile" else "analysisRecurringDetails",
      )
      // Launched in viewModelScope rather than the caller's scope, so the handling is neither
      // awaited nor cancelled with the caller.
      viewModel.viewModelScope.launch {
        viewModel.handleRecurringTransactionsClick()
      }
    } else {
      // The dialog is cancelable, has an activation button and a cancel button, and takes all its
      // text from string resources.
      viewModel.refreshChannel.emit(
        DialogData(
          title = viewModel.app.getString(R.string.vertical_contracts_recognition_activation_dialog_title),
          message = viewModel.app.getString(R.string.vertical_contracts_recognition_activation_dialog_description),
          cancelable = true,
          positiveButton = viewModel.app.getString(R.string.vertical_contracts_recognition_activation_dialog_button_title),
          negativeButton = viewModel.app.getString(R.string.dialog_cancel),
        ),
      )
    }
  }
}
