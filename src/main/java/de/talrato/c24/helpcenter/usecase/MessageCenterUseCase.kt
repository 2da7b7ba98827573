package de.talrato.c24.helpcenter.usecase

import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository

/**
 * Observes the unread message count; callers go through the repository it holds.
 */
class MessageCenterUseCase(
    val repository: MessageCenterRepository,
)
