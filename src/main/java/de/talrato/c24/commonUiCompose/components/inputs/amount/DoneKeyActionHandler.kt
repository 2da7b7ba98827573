/*
 * Forwards the keyboard Done action to the view's key-action listener as
 * EditorInfo.IME_ACTION_DONE.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.KeyboardActionScope
import kotlin.jvm.internal.Lambda

class DoneKeyActionHandler(
    private val view: AmountEditTextViewWrapperView
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) = scope.onDoneAction()

    private fun KeyboardActionScope.onDoneAction() {
        // When onKeyActionListener is null, pressing Done has no effect at all.
        view.onKeyActionListener?.invoke(EditorInfo.IME_ACTION_DONE)
    }
}
