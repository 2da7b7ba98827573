/*
 * Runs once per created row: it attaches a click handler and registers CardSelectionBinder for
 * every later bind.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.CardSelectionItemBinding

class CardSelectionDelegate(
    private val listener: PhysicalCardListener
) : (AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>) {
        // The item is read at click time, so a reused row reports the card currently bound to it.
        binding.binding.root.setOnClickListener {
            listener.onCardSelected(binding.item.cardData)
        }

        binding.bind(CardSelectionBinder(binding))
    }
}
