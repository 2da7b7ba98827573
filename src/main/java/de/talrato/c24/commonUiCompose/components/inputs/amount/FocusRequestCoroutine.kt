/*
 * Suspend block shaped for LaunchedEffect; it asks the FocusRequester for focus only if the view's
 * focused flag is true when the block runs.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class FocusRequestCoroutine(
  private val view: InlineAmountEditTextViewWrapperView,
  private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (view.focused) focusRequester.requestFocus()
  }
}
