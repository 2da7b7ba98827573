/*
 * Binds a card quick-actions item to its view binding by showing or hiding three quick-action
 * views according to the item's flags.
 */
package de.talrato.c24.pages.more.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.databinding.DelegateCardQuickActionsMoreTabBinding

class CardQuickActionsBinder(private val binding: AdapterDelegateViewBindingViewHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        // Both casts fail with ClassCastException if the holder carries another binding or item
        // type.
        val viewBinding = binding.binding as DelegateCardQuickActionsMoreTabBinding

        with(binding.item as CardQuickActionsData) {
            viewBinding.quickActionVirtualCard.isVisible = showVirtualCard
            viewBinding.quickActionGiroCard.isVisible = showGiroCard
            viewBinding.quickActionCashback.isVisible = showCashback
        }
    }
}
