/*
 * Reloads the session by delegating to the view model's loadSession.
 */
package de.talrato.c24.helpcenter.page.chatty.viewmodel

internal class ChattyCheckConnectionJob(
    private val viewModel: ChattySessionViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadSession()
    }
}
