/*
 * Jumps the list to item 0 without animation, then calls onLoadMore.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ContactMessageScrollEffect(
    val listState: LazyListState,
    val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollToItem suspends until the jump ends, so onLoadMore runs afterwards.
        listState.scrollToItem(0)
        onLoadMore()
    }
}
