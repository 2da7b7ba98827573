/*
 * Each time the adapter delegate binds an item to this view holder, the row's text view is filled
 * with the bound item's content.
 */
package de.talrato.c24.base.delegates.advantageItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateAdvantageItemBinding

internal class AdvantageItemBinder(
    val adapterDelegate: AdapterDelegateViewBindingViewHolder<AdvantageItemData, DelegateAdvantageItemBinding>
) : (List<Any>) -> Unit {
    /**
     * The payload list is never read, so every bind rewrites the full text.
     */
    override operator fun invoke(it: List<Any>) {
        adapterDelegate.binding
            .advantageText.text = adapterDelegate.item.content
    }
}
