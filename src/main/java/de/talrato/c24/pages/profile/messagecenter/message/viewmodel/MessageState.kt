package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessagePendingEntity
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity

/**
 * Mutable UI state of MessageViewModel, published via stateLiveData.
 */
data class MessageState(
    var messages: List<MessageInformationEntity> = emptyList(),
    var pendingMessages: List<MessagePendingEntity> = emptyList(),
    var ticketStatus: TicketStatusEnum = TicketStatusEnum.Open,
    var ticketRating: String = RatingEnum.UNDEFINED.value,
    var serviceOutOfTime: SupportInformationEntity? = null
)
