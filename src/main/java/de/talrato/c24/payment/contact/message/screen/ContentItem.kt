/*
 * Renders the main content slot of the message list by handing the current UI state and the list
 * scroll state to ContactMessageGuard. It also passes a callback that forwards to
 * onOpenDetailsClicked.
 */
package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.ContactMessageGuard
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

@Composable
internal fun ContentItem(item: LazyItemScope, listState: LazyListState, state: State<ContactMessageScreenUiState>, viewModel: ContactMessageActions) {
    // Reading state.value during composition takes one snapshot for this pass and makes the slot
    // recompose when the UI state changes.
    var value = state.value

    ContactMessageGuard(
        value,
        listState,
        { viewModel.onOpenDetailsClicked() },
    )
}
