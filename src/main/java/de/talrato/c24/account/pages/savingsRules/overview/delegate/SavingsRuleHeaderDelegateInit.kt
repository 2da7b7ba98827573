/*
 * Sets up a header view holder at creation by registering SavingsRuleHeaderBinder with the shared
 * image loader; unlike the rule rows, headers get no click action, so tapping them does nothing
 * here.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleHeaderBinding
import de.talrato.c24.base.delegates.imageloader.ImageLoader

class SavingsRuleHeaderDelegateInit(
    private val imageLoader: ImageLoader,
) : (AdapterDelegateViewBindingViewHolder<SavingsRuleHeaderData, SavingsRuleHeaderBinding>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleHeaderData, SavingsRuleHeaderBinding>) {
        delegateBuilder.bind(
            SavingsRuleHeaderBinder(
                delegateBuilder = delegateBuilder,
                imageLoader = imageLoader,
            ),
        )
    }
}
