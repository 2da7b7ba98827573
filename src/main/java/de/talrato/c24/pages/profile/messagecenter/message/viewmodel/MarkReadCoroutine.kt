package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.data.messagecenter.enums.TicketStatusEnum

/** Removes the current message and, if the ticket is still open, asks the repository to retry pending messages. */
internal suspend fun MessageViewModel.markCurrentMessageAsRead() {
    // The retry needs removeMessage to return true; a null ticket counts as not closed.
    if (messageCenterRepository.removeMessage(ticketId) && ticket?.ticketStatus != TicketStatusEnum.Closed) {
        messageCenterRepository.retryPending(ticketId)
    }
}
