package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Page number and last-page flag of one paged list of the chat.
 */
data class ContactScrollParams(
    val currentPageNumber: Int = 0,
    val isLastPageLoaded: Boolean = false,
)

/**
 * Holds the latest scroll parameters of one paged list; null until a page has reported its state,
 * which keeps the screen's current values.
 */
class ContactPaginationState {
    private val state = MutableStateFlow<ContactScrollParams?>(null)

    fun flow(): Flow<ContactScrollParams?> = state
}
