/*
 * Keyboard-action form of the clear-focus-then-continue callback, with the shape
 * (KeyboardActionScope) -> Unit.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

class FocusResetLaunchLambda(private val scope: CoroutineScope, private val focusManager: FocusManager, private val viewModel: InvestmentAmountActions, ): (KeyboardActionScope) -> Unit {
  override fun invoke(textFiledScope: KeyboardActionScope) {
    scope.launch {
      focusManager.clearFocus()
      // Same order as ClearFocusLaunchLambda: focus is cleared, one frame passes, then
      // onContinueClicked runs.
      awaitFrame()
      viewModel.onContinueClicked()
    }
  }
}
