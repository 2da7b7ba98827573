package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Ends the Chatty session; callers go through the repository it holds.
 */
class ChattyMessagesUseCase(
    val repository: ChattyRepository,
)
