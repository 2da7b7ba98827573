package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Gives access to the Chatty repository.
 */
class ChattyRepositoryUseCase(
    val chattyRepository: ChattyRepository,
)
