/*
 * Runs once for each created salary split view holder. It sets the holder's click action and
 * registers the binder that refreshes the card's content on every bind.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleSalarySplitBinding
import de.talrato.c24.commonui.extensions.setDebouncedClickAction

class RuleCardDelegateInitializer(
    private val listener: SavingsRuleSelectionListener
) : (AdapterDelegateViewBindingViewHolder<SavingsRuleSalarySplitData, SavingsRuleSalarySplitBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<SavingsRuleSalarySplitData, SavingsRuleSalarySplitBinding>
    ) {
        val binding = holder.binding
        // The click action is set only here, once per holder. Because it reads the item lazily,
        // rebinding needs no new listener.
        binding.root.setDebouncedClickAction(
            RuleCardClickListener(
                listener,
                holder
            )
        )
        holder.bind(RuleCardBinder(holder))
    }
}
