/*
 * Sets up a savings-rule card view holder once, when it is created: a debounced click on the row
 * root reports a rule id through the selection listener, and CardBinder is registered to refresh
 * the views on every bind.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleCardBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class CardDelegateInit(
    private val clickHandler: SavingsRuleSelectionListener,
) : (AdapterDelegateViewBindingViewHolder<SavingsRuleCardData, DelegateSavingsRuleCardBinding>) -> Unit {
    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleCardData, DelegateSavingsRuleCardBinding>) {
        // The listener reads the holder's item at click time, so it reports whichever rule is
        // bound then.
        delegateBuilder.binding.root.setDebouncedClickAction(
            onClick = SavingsRuleClickListener(
                clickHandler = clickHandler,
                delegateBuilder = delegateBuilder,
            ),
        )
        delegateBuilder.bind(
            CardBinder(
                delegateBuilder = delegateBuilder,
            ),
        )
    }
}
