package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.a0
import androidx.compose.runtime.Z2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContactMessageLaunchedEffect(
    val isVisible: Boolean,
    val scope: CoroutineScope,
    val stateHolder: Z2<Boolean>,
    val listState: a0,
    val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // stateHolder is read when the effect runs. Work is launched on scope, not effectScope, so
        // cancelling this effect doesn't cancel it.
        if (stateHolder.value && isVisible) {
            scope.launch(block = ContactMessageScrollEffect(listState, onLoadMore))
        }
    }
}
