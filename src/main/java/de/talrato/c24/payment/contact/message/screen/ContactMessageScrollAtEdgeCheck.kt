/*
 * Reports whether the list's first visible item index is 0 or 1, at or next to the list start.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState

class ContactMessageScrollAtEdgeCheck(val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.firstVisibleItemIndex == 0 || listState.firstVisibleItemIndex == 1
    }
}
