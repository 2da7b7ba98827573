/*
 * Sets up a card view holder when it is invoked. It attaches a debounced click handler built from
 * the credit card actions and the holder, then registers the card bind block.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.MyCardDelegateBinding
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter.CreditCardsActions

class CreditCardClickBinder(
    val creditCardsAdapter: CreditCardsActions,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as MyCardDelegateBinding).root.setDebouncedClickAction(CardClickListener(creditCardsAdapter, holder))
        holder.bind(CardDelegateBinding(holder))
    }
}
