/*
 * Callback that, inside the given coroutine scope, clears focus and then triggers
 * onContinueClicked on the view model.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import androidx.compose.ui.focus.FocusManager
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

class ClearFocusLaunchLambda(private val scope: CoroutineScope, private val focusManager: FocusManager, private val viewModel: InvestmentAmountActions) : () -> Unit {
  override fun invoke() {
    scope.launch {
      focusManager.clearFocus()
      // Waiting one frame lets the focus change take effect before the continue action runs.
      awaitFrame()
      viewModel.onContinueClicked()
    }
  }
}
