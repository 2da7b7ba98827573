/*
 * Requests focus from the given requester only when shouldFocus is true, and otherwise does
 * nothing.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.focus.FocusRequester

suspend fun FocusRequestCoroutine(
    shouldFocus: Boolean,
    focusRequester: FocusRequester
) {
    if (shouldFocus) {
        focusRequester.requestFocus()
    }
}
