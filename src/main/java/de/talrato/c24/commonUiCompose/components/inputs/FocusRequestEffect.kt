/*
 * Suspending body for a launched effect: after one frame it asks the captured FocusRequester to
 * take focus.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class FocusRequestEffect(
    val focusRequester: androidx.compose.ui.focus.FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait for the next frame before requesting focus
        awaitFrame()
        // requestFocus fails if the requester is not yet attached to a composed node, so this must
        // run after the node carrying the focusRequester modifier is laid out.
        focusRequester.requestFocus()
    }
}
