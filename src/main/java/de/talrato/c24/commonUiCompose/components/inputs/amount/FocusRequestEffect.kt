/*
 * Builds a suspend block that requests focus for the field only while the view's shouldFocus state
 * is true.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun FocusRequestEffect(
    view: AmountEditTextViewWrapperView,
    focusRequester: FocusRequester
): suspend CoroutineScope.() -> Unit = {
    if (view.shouldFocus.value) {
        focusRequester.requestFocus()
    }
}
