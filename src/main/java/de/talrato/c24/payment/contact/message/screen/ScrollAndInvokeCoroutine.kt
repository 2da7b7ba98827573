/*
 * Suspends until scrollToItem returns and only then calls onScrolled. If the scroll throws or is
 * cancelled, onScrolled is never called.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState

class ScrollAndInvokeCoroutine(val listState: LazyListState, val index: Int, val onScrolled: () -> Unit) {
    suspend operator fun invoke() {
        listState.scrollToItem(index)
        onScrolled()
    }
}
