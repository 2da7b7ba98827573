package de.talrato.c24.helpcenter.page.chatty.viewmodel

internal class ChattyRefreshSessionJob(
    private val viewModel: ChattySessionViewModel,
) {
    /**
     * Unlike the check and refresh-agent jobs, this creates a new session.
     */
    suspend operator fun invoke() {
        viewModel.createSession()
    }
}
