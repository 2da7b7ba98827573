/*
 * Sets up the empty-card adapter delegate by registering a PermitCardBinder as its bind block.
 * Each later bind then applies the item's corner type to the card.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateEmptyCardBinding

internal object DelegateBindingInitializer :
    (AdapterDelegateViewBindingViewHolder<EmptyCardsData, DelegateEmptyCardBinding>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<EmptyCardsData, DelegateEmptyCardBinding>) {
        delegateBuilder.bind(PermitCardBinder(delegateBuilder))
    }
}
