package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

/** Refreshes the ticket and, if it isn't available, marks it as read and re-fetches it. */
internal suspend fun MessageViewModel.refreshMessage() {
    ticket = messageCenterRepository.refreshTicket(ticketId)
    if (ticket == null) {
        // A null ticket is retried once after markAsRead; the second result can still be null.
        messageCenterRepository.markAsRead(ticketId)
        ticket = messageCenterRepository.refreshTicket(ticketId)
        updateTicketState()
    } else {
        updateTicketState()
    }
}
