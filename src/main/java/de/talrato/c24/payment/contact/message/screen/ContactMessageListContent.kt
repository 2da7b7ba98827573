/*
 * Fills a lazy list from the current screen state. It picks the upper rows by network state and by
 * whether transactions exist: an error banner, the message rows, the message rows followed by an
 * empty row, a contact name row, or a loading row. A content row is always added after them.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import coil.ImageLoader
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

class ContactMessageListContent(
    private val imageLoader: ImageLoader,
    private val uiState: State<ContactMessageScreenUiState>,
    private val viewModel: ContactMessageActions,
    private val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val messageListContent = MessageListContent(
            listScope = scope,
            imageLoader = imageLoader,
            state = uiState,
            viewModel = viewModel
        )

        // Error takes priority whatever the transactions are. Any case not matched below, such as
        // IsLoading with an empty list, falls to the loading row.
        when {
            uiState.value.networkState == NetworkState.Error -> scope.item { ErrorBannerItem(this, viewModel) }
            uiState.value.networkState == NetworkState.None && uiState.value.transactions.isNotEmpty() -> messageListContent()
            // While loading with transactions present, the existing messages stay visible and an
            // empty row follows them.
            uiState.value.networkState == NetworkState.IsLoading && uiState.value.transactions.isNotEmpty() -> {
                messageListContent()
                scope.item { EmptyItemContent(this) }
            }
            uiState.value.networkState == NetworkState.None && uiState.value.transactions.isEmpty() -> scope.item { ContactNameItem(this, uiState) }
            else -> scope.item { LoadingItemContent(this) }
        }
        scope.item { ContentItem(this, listState, uiState, viewModel) }
    }
}
