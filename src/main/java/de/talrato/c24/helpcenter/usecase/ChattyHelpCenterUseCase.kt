package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.helpcenter.data.repository.ChattyRepository

/**
 * Marks Chatty as seen; the repository only stores the seen flag, so false changes nothing.
 */
class ChattyHelpCenterUseCase(
    val chattyRepository: ChattyRepository,
) {
    operator fun invoke(isSeen: Boolean) {
        if (isSeen) chattyRepository.setChattySeen()
    }
}
