/*
 * Sets up a card selection view holder. It attaches a debounced click action that reports the card
 * to the listener, and it registers CardSelectionBinder so the row is filled on each bind.
 */
package de.talrato.c24.base.delegates.cardSelection

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.CardSelectionItemBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class CardSelectionViewHolderSetup(private val handler: CardSelectionListener) : (AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>) = with(delegate) {
        val cardItem = binding.root

        cardItem.setDebouncedClickAction(CardSelectionClickHandler(handler, delegate))
        bind(CardSelectionBinder(delegate))
    }
}
