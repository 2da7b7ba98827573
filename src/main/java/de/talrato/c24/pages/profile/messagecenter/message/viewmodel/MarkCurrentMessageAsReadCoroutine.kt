/*
 * Calls the repository's resendMessage with the view model's current message id.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

class MarkCurrentMessageAsReadCoroutine(
    private val viewModel: MessageViewModel
) {
    suspend fun run() = viewModel.repository.resendMessage(viewModel.messageId)
}
