/*
 * Adds one lazy-list item per transaction in the current UI state. The key, the content type and
 * the item content are each built over the same messages list. The row callbacks map to view-model
 * calls: status changes go to onRequestStatusChanged, delete goes to onCopyClicked and select goes
 * to onNoteChanged.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import coil.ImageLoader
import de.talrato.c24.payment.contact.message.composable.IndexedItemRenderer
import de.talrato.c24.payment.contact.message.composable.ItemAccessor
import de.talrato.c24.payment.contact.message.composable.MessageItemKeyFunction
import de.talrato.c24.payment.contact.message.composable.MessageListItemContent
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

internal class MessageListContent(
    private val listScope: LazyListScope,
    private val imageLoader: ImageLoader,
    private val state: State<ContactMessageScreenUiState>,
    private val viewModel: ContactMessageActions,
) : () -> Unit {
    override fun invoke() {
        // The state is read once, so the item count and every helper below see the same
        // transactions list, even if the state changes in between.
        val uiState = state.value
        val messages = uiState.transactions

        // The arguments are positional. IndexedItemRenderer fills the key slot, ItemAccessor fills
        // the content-type slot and MessageListItemContent renders each row. An empty transactions
        // list adds no items.
        listScope.items(
            messages.size,
            IndexedItemRenderer(MessageItemKeyFunction, messages),
            ItemAccessor(messages),
            MessageListItemContent(
                messages,
                uiState,
                imageLoader,
                StatusChangeAction(viewModel),
                DeleteItemAction(viewModel),
                SelectItemAction(viewModel),
            )
        )
    }
}
