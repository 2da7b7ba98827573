/*
 * Sets up an icon-amount view holder in two steps: a debounced click action goes on the row root,
 * and the binder that refills the views on every bind is registered. Both wrap the same delegate,
 * so a click reports the item that is currently bound.
 */
package de.talrato.c24.base.delegates.amountDelegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegateIconAmountBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

public class AmountDelegateConfig(
    private val onClick: AmountChangeListener
) : (AdapterDelegateViewBindingViewHolder<IconAmountData, DelegateIconAmountBinding>) -> Unit {
    override operator fun invoke(delegate: AdapterDelegateViewBindingViewHolder<IconAmountData, DelegateIconAmountBinding>) {
        val binding = delegate.binding
        binding.root.setDebouncedClickAction(AmountClickHandler(onClick, delegate))
        delegate.bind(AmountBinder(delegate))
    }
}
