/*
 * Fills a salary split card from its bound item on every bind: name, rule text, enabled state and
 * corners, whatever the payloads hold.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleSalarySplitBinding
import de.talrato.c24.commonui.extensions.setCornerType

class RuleCardBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<SavingsRuleSalarySplitData, SavingsRuleSalarySplitBinding>
) : (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) {
        val binding = holder.binding

        binding.accountName.text = holder.item.displayName
        binding.roundingAmount.text = holder.item.ruleText

        val isClickable = holder.item.isClickable

        // The enabled state is set on every bind, so a recycled card never keeps the state of its
        // previous item.
        binding.root.isEnabled = isClickable

        binding.root.setCornerType(holder.item.cornerType)
    }
}
