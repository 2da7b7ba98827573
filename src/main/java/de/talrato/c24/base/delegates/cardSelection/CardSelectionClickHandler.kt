/*
 * Sends a tap on a card selection row to the listener with that row's physicalCardId. The item is
 * read at click time, so a reused holder reports its current card.
 */
package de.talrato.c24.base.delegates.cardSelection

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.CardSelectionItemBinding

class CardSelectionClickHandler(
    private val handler: CardSelectionListener,
    private val delegateBinding: AdapterDelegateViewBindingViewHolder<CardSelectionData, CardSelectionItemBinding>,
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        handler.onCardSelected(delegateBinding.item.physicalCardId)
    }
}
