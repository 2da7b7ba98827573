/*
 * Turns a keyboard action into a coroutine, launched in the given scope through CoroutineUtils,
 * that clears focus, waits one frame, then calls onDone.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

class FocusClearOnInputListener(
  private val scope: CoroutineScope,
  private val focusManager: FocusManager,
  private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
  /**
   * The KeyboardActionScope argument is not used.
   */
  override fun invoke(p1: KeyboardActionScope) {
    CoroutineUtils.launch(scope) {
      clearFocusAndNotify(focusManager = focusManager, onDone = onDone)
    }
  }
}
