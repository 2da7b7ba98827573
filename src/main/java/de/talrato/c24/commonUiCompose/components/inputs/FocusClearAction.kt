/*
 * Clears focus through the given FocusManager and then runs onClearFocus, as a no-argument
 * callback.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusManager

internal class FocusClearAction(
  private val focusManager: FocusManager,
  private val onClearFocus: () -> Unit
) : Function0<Unit> {
  override fun invoke() {
    focusManager.clearFocus()
    onClearFocus()
  }
}
