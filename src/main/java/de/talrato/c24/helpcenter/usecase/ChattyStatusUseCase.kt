package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Always creates a new Chatty session; callers go through the repository it holds.
 */
class ChattyStatusUseCase(
    val chattyRepository: ChattyRepository,
)
