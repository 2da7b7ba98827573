/*
 * Configures an advantage row's view holder by registering a binder that runs on every later bind.
 * Unlike the amount rows, no click action is attached.
 */
package de.talrato.c24.base.delegates.advantageItem

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateAdvantageItemBinding

internal object AdvantageItemDelegateConfig :
    (AdapterDelegateViewBindingViewHolder<AdvantageItemData, DelegateAdvantageItemBinding>) -> Unit {
    override operator fun invoke(delegate: AdapterDelegateViewBindingViewHolder<AdvantageItemData, DelegateAdvantageItemBinding>) {
        delegate.bind(AdvantageItemBinder(delegate))
    }
}
