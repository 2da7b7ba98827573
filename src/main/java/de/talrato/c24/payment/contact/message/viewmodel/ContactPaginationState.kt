package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Page number and last-page flag of one paged list of the chat.
 */
data class ContactScrollParams(
    val currentPageNumber: Int = 0,
    val isLastPageLoaded: Boolean = false,
)

/**
 * One paged list of the chat, as its paginated use case reports the page that the server gave last
 * ([pages]): each page is handed to [follow], which keeps it as the view model's cursor for the
 * next page and tells whether more follow, and becomes the list's scroll parameters. Null until a
 * page has reported its state, which keeps the screen's current values.
 */
class ContactPaginationState<T : Any>(
    private val pages: Flow<T?>,
    private val follow: (T) -> Boolean,
) {
    private var loadedPages = 0

    fun flow(): Flow<ContactScrollParams?> =
        pages.map { page -> page?.let { ContactScrollParams(++loadedPages, !follow(it)) } }
}
