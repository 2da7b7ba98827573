/*
 * Sends the rule id of the card's current item to the selection listener on each click.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.SavingsRuleSalarySplitBinding

class RuleCardClickListener(
    private val listener: SavingsRuleSelectionListener,
    private val binding: AdapterDelegateViewBindingViewHolder<SavingsRuleSalarySplitData, SavingsRuleSalarySplitBinding>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The holder is read when the card is clicked, not when it is created, so recycled cards
        // report the rule they now show.
        val ruleId = binding.item.ruleId
        listener.onRuleSelected(ruleId)
    }
}
