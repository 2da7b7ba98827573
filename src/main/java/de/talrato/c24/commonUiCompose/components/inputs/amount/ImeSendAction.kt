/*
 * Keyboard action callback that passes IME_ACTION_SEND to the view's onEditorActionListener, and
 * does nothing when no listener is set.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.KeyboardActionScope

internal class ImeSendAction(private val view: InlineAmountEditTextViewWrapperView) : (KeyboardActionScope) -> Unit {
  override operator fun invoke(keyboardActionScope: KeyboardActionScope) {
    view.onEditorActionListener?.invoke(EditorInfo.IME_ACTION_SEND)
  }
}
