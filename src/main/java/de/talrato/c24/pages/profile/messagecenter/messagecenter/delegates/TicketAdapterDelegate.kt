/*
 * Adapter delegate for ticket rows that already have a server ticket: it creates each row through
 * TicketBindingInflater, fills it with showTicket and reports clicks to the listener.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.TicketViewBinding
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageClickListener

/**
 * The rows of tickets that exist on the server; a click opens the ticket.
 */
class TicketAdapterDelegate(
    private val listener: MessageClickListener
) : AbsListItemAdapterDelegate<TicketItemData, DiffItem, TicketAdapterDelegate.TicketViewHolder>() {

    /**
     * Pending rows and any item that is not TicketItemData are rejected, so this delegate never
     * binds them.
     */
    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is TicketItemData && !item.isPending

    override fun onCreateViewHolder(parent: ViewGroup): TicketViewHolder =
        TicketViewHolder(TicketBindingInflater(LayoutInflater.from(parent.context), parent))

    /**
     * The click listener is set again on each bind, so a recycled view always reports the item it
     * currently shows, with both its ticketId and its pendingTicketId.
     */
    override fun onBindViewHolder(item: TicketItemData, holder: TicketViewHolder, payloads: MutableList<Any>) {
        holder.binding.showTicket(item)
        holder.binding.ticketView.setOnClickListener {
            listener.onMessageClicked(item.ticketId, item.pendingTicketId)
        }
    }

    class TicketViewHolder(val binding: TicketViewBinding) : RecyclerView.ViewHolder(binding.root)
}
