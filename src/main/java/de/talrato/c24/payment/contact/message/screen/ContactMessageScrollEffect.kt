package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.a0
import kotlinx.coroutines.CoroutineScope

class ContactMessageScrollEffect(
    val listState: a0,
    val onLoadMore: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call must return before onLoadMore runs, so the two never overlap.
        a0.f(listState, 0)
        onLoadMore()
    }
}
