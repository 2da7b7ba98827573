/*
 * A suspend block for a launched effect that starts ContactMessageScrollEffect only when the
 * stored state value and isVisible are both true.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactMessageLaunchedEffect(
    val isVisible: Boolean,
    val scope: CoroutineScope,
    val stateHolder: State<Boolean>,
    val listState: LazyListState,
    val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        if (stateHolder.value && isVisible) {
            // Launched in the held scope, not effectScope, so the scroll job is not a child of
            // this block's coroutine.
            scope.launch(block = ContactMessageScrollEffect(listState, onLoadMore))
        }
    }
}
