package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Observes whether Chatty was already seen.
 */
class ChattyRoomUseCase(
    val chattyRepository: ChattyRepository,
) {
    operator fun invoke() = chattyRepository.observeChattySeen()
}
