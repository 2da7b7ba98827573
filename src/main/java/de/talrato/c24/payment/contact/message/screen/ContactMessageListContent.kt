package de.talrato.c24.payment.contact.message.screen

import androidx.compose.foundation.I
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a0
import androidx.compose.runtime.Z2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil.m
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageActions
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState

/**
 * Builds the message list for the current ui state. Exactly one branch item is added per call, and
 * the content item is always added after it.
 */
class ContactMessageListContent(
    private val imageLoader: m,
    private val uiState: Z2<ContactMessageScreenUiState>,
    private val viewModel: ContactMessageActions,
    private val listState: a0,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val messageListContent = MessageListContent(
            scope = scope,
            imageLoader = imageLoader,
            uiState = uiState,
            viewModel = viewModel
        )

        // Branches are checked in order, so Error wins even when transactions exist. IsLoading
        // with no transactions, and any other state, falls through to else.
        when {
            uiState.value.networkState == NetworkState.Error -> I.d(scope, null, ComposableLambdaImpl(383930669, true, ErrorBannerItem(viewModel)), 3)
            uiState.value.networkState == NetworkState.None && uiState.value.transactions.isNotEmpty() -> messageListContent()
            uiState.value.networkState == NetworkState.IsLoading && uiState.value.transactions.isNotEmpty() -> {
                messageListContent()
                I.d(scope, null, ContactMoneyScreenComposables.screenComposable, 3)
            }
            uiState.value.networkState == NetworkState.None && uiState.value.transactions.isEmpty() -> I.d(scope, null, ComposableLambdaImpl(-75732250, true, ContactNameItem(uiState)), 3)
            else -> I.d(scope, null, ContactMoneyScreenComposables.toolbarComposable, 3)
        }
        // This runs after whichever branch matched, so the content item is present in every state.
        I.d(scope, null, ComposableLambdaImpl(721954341, true, ContentItem(listState, uiState, viewModel)), 3)
    }
}
