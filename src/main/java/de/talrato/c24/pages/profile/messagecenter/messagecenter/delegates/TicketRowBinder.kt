package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.TicketViewBinding

/** Shows a ticket row: name, latest message and the card's corners. */
internal fun TicketViewBinding.showTicket(item: TicketItemData) {
    ticketView.title = item.title
    ticketView.subTitle = item.preview
    ticketView.setUpSubtitleVisibility(!item.preview.isNullOrEmpty())
    cardView.setCornerType(item.cornerType)
}
