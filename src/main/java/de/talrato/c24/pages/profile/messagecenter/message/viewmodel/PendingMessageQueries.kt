package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.repository.MessageCenterRepository
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.pages.profile.messagecenter.message.usecase.SendMessageUseCase

/** The message center repository the send use case stores pending messages in. */
internal val SendMessageUseCase.repository: MessageCenterRepository
    get() = messageCenterRepository

/** The string source the send use case builds its error texts from. */
internal val SendMessageUseCase.context: StringResources
    get() = resourceProvider

/** The stored pending message with this id, as a list (empty when none is stored). */
internal suspend fun MessageCenterRepository.getPendingMessagesByMessageId(messageId: Long): List<MessagePendingEntity> =
    listOfNotNull(loadMessage(messageId))

/** The stored pending messages of the ticket. */
internal fun MessageCenterRepository.getPendingMessagesByTicketId(ticketId: Long): List<MessagePendingEntity> =
    getTicketMessages(ticketId)

/** Deletes the given pending messages from the local store, one by one. */
internal suspend fun MessageCenterRepository.deletePendingMessages(messages: List<MessagePendingEntity>) {
    messages.forEach { removeMessage(it.id) }
}

/** The sending state of the pending message. */
internal val MessagePendingEntity.state: MessagePendingEntity.PendingState
    get() = pendingState

/** The error text stored with a failed pending message. */
internal val MessagePendingEntity.errorMessage: String?
    get() = errorText
