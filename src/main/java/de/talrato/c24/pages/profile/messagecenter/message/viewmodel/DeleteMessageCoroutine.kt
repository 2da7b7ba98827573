/*
 * Runs RetryPendingMessageAction on the view model's send-message use case for the given message
 * id; a null id does nothing.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.pages.profile.messagecenter.message.usecase.RetryPendingMessageAction

internal class DeleteMessageCoroutine(
    private val messageId: Long?,
    private val viewModel: MessageViewModel
) {
    suspend fun run() {
        messageId?.let {
            RetryPendingMessageAction(viewModel.sendMessageUseCase, it).invoke()
        }
    }
}
