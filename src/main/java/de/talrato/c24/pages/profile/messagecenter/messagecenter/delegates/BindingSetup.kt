package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.TicketViewBinding

/**
 * Binds a pending row: shown like a ticket, but not clickable until the server created the ticket.
 */
object BindingSetup : (AdapterDelegateViewBindingViewHolder<TicketItemData, TicketViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<TicketItemData, TicketViewBinding>) {
        holder.bind(PendingRowBinder(holder))
    }
}

class PendingRowBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<TicketItemData, TicketViewBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.showTicket(holder.item)
        holder.binding.ticketView.disableClick = true
    }
}
