/*
 * Starts a coroutine in the given scope that scrolls a lazy list to an index and then calls
 * onScrolled.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchScrollEffect(
    val index: Int,
    val scope: CoroutineScope,
    val isVisible: State<Boolean>,
    val listState: LazyListState,
    val onScrolled: () -> Unit
) {
    suspend operator fun invoke() {
        if (isVisible.value) {
            // Nothing is launched unless isVisible is true and index is not 0. For example, index
            // 5 while visible starts ScrollAndInvokeCoroutine, and invoke returns without waiting
            // for the scroll.
            if (index != 0) scope.launch { ScrollAndInvokeCoroutine(listState, index, onScrolled).invoke() }
        }
    }
}
