/*
 * Sets up the chat from navigation arguments. It stores the phone number and scroll target on the
 * view model, resolves the contact, fills the toolbar and contact state, searches by the contact's
 * IBAN and loads this chat's badge.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import android.os.Bundle
import de.talrato.c24.payment.contact.message.ContactMessageFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.loadContactChat(
    viewModel: ContactMessageViewModel,
    savedStateHandle: Bundle,
) {
    ContactMessageFragmentArgs.fromBundle(savedStateHandle).let { arguments ->
        viewModel.counterPartPhoneNumber = arguments.phoneNumber
        viewModel.scrollTargetId = arguments.id
    }

    // A null contact leaves an empty title, a null subtitle and an empty IBAN, and the target id
    // then ends in null.
    val initialContact = viewModel.contactBookItemUseCase.contactWithImage(viewModel.counterPartPhoneNumber)

    viewModel._uiState.update { state ->
        state.copy(
            toolbarTitle = initialContact?.item?.name.orEmpty(),
            toolbarSubTitle = initialContact?.item?.phoneNumber,
            contactBookItem = initialContact,
        )
    }
    viewModel.searchText.search(
        null,
        searchAccountNumber = initialContact?.item?.iban.orEmpty(),
    )

    // Target id of the chat with this contact
    val targetId = "/contactbook-chat-message/${initialContact?.item?.phoneNumberHash}"
    viewModel.pendingTargetId = targetId

    viewModel.notificationHelper.loadBadge(targetId = targetId)
}
