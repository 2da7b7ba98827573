package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState

private class IsListAtTopLambda(private val listState: LazyListState) : () -> Boolean {
    /**
     * True only when listState.firstVisibleItemIndex is exactly 0; any other value, including a negative one, gives
     * false.
     */
    override fun invoke() = listState.firstVisibleItemIndex == 0
}
