/*
 * Sets up an account-type savings-rule view holder at creation: a debounced root click goes to an
 * AccountClickListener built with the selection listener and the holder, and SavingsRuleBinder,
 * sharing the given image loader, refreshes the views on each bind.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleAccountBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class SavingsRuleDelegateInit(
    private val clickHandler: SavingsRuleSelectionListener,
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<SavingsRuleAccountData, DelegateSavingsRuleAccountBinding>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleAccountData, DelegateSavingsRuleAccountBinding>) {
        delegateBuilder.binding.root.setDebouncedClickAction(
            onClick = AccountClickListener(
                listener = clickHandler,
                binding = delegateBuilder,
            ),
        )
        // The binder is registered once; the adapter calls it on every later bind with the new
        // item.
        delegateBuilder.bind(
            SavingsRuleBinder(
                delegateBuilder = delegateBuilder,
                imageLoader = imageLoader,
            ),
        )
    }
}
