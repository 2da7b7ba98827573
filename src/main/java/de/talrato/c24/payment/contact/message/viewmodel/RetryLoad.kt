package de.talrato.c24.payment.contact.message.viewmodel

/**
 * Loads the chat's messages again; refresh starts over from the first page.
 */
internal suspend fun retryLoad(viewModel: ContactMessageViewModel, refresh: Boolean) {
    FetchMessagesStateJob(viewModel, refresh).invoke()
}
