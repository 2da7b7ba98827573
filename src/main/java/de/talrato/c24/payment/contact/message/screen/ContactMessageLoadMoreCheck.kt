package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

class ContactMessageLoadMoreCheck(
    val listState: LazyListState,
    val viewModelState: ContactMessageScreenUiState
) : () -> Boolean {
    // True once the list position is within the last ten transactions.
    override fun invoke(): Boolean {
        // With 25 transactions the bound is 15. Below ten transactions the bound is negative.
        return listState.firstVisibleItemIndex > viewModelState.transactions.size - 10
    }
}
