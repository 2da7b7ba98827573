/*
 * Resets the contact message counter using the loaded contact's phone number hash, or empty when
 * none is loaded.
 */
package de.talrato.c24.payment.contact.message.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchContactBookState(viewModel: ContactMessageViewModel) {
    viewModel.resetContactMessageCounterUseCase(
        contactPhoneNumber = viewModel._uiState.value.contactBookItem?.item?.phoneNumberHash.orEmpty(),
    )
}
