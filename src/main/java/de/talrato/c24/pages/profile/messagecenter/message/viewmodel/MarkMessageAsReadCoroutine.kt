/*
 * Calls the repository's resendMessage for an explicitly passed message id rather than the view
 * model's.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

internal class MarkMessageAsReadCoroutine(
    private val viewModel: MessageViewModel,
    private val messageId: Long
) {
    suspend fun run() {
        viewModel.repository.resendMessage(messageId)
    }
}
