/*
 * Builds a ticket row in code instead of from a layout file: a full-width card whose only child is
 * an ActionView, then binds the card as TicketViewBinding.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.action.ActionView
import de.talrato.c24.databinding.TicketViewBinding

/**
 * Builds a ticket row: a card holding one [ActionView] (id ticketView), bound as [TicketViewBinding].
 */
object TicketBindingInflater : (LayoutInflater, ViewGroup) -> TicketViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TicketViewBinding {
        val card = MaterialCardView(parent.context)
        card.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val ticketView = ActionView(parent.context)
        // TicketViewBinding.bind finds the child by this id; view binding throws when a required
        // view id is missing from the tree.
        ticketView.id = R.id.ticketView
        card.addView(
            ticketView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return TicketViewBinding.bind(card)
    }
}
