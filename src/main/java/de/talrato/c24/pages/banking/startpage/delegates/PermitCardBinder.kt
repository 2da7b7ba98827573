/*
 * Acts as the bind block for empty-card items. It ignores payloads and applies the current item's
 * cornerType to the card view.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.DelegateEmptyCardBinding

internal class PermitCardBinder(
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<EmptyCardsData, DelegateEmptyCardBinding>
) : (List<Any>) -> Unit {
    override fun invoke(data: List<Any>) {
        val binding = delegateBuilder.binding
        // The item is read at bind time, so a recycled holder takes on the new item's corner type.
        binding.card.setCornerType(delegateBuilder.item.cornerType)
    }
}
