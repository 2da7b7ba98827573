package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Returns the stored Chatty session, or creates a new one when none is stored; null when that fails.
 */
class ChattySessionUseCase(
    val chattyRepository: ChattyRepository,
) {
    suspend fun createChattySession() =
        chattyRepository.getChattySession() ?: chattyRepository.createSession()
}
