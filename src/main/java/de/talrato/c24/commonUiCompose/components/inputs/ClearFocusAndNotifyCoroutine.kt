package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.android.awaitFrame

/**
 * Clears [focusManager] focus, waits for the next frame, then invokes [onDone].
 */
suspend fun clearFocusAndNotify(
  focusManager: FocusManager,
  onDone: () -> Unit,
) {
  focusManager.clearFocus(false)
  // Suspending one frame means onDone runs after the focus clear, not alongside it.
  awaitFrame()
  onDone()
}
