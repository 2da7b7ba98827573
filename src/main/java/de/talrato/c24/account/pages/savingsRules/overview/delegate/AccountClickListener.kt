/*
 * Forwards a click on an account row to the selection listener, along with that row's rule id.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleAccountBinding

class AccountClickListener(
    private val listener: SavingsRuleSelectionListener,
    private val binding: AdapterDelegateViewBindingViewHolder<SavingsRuleAccountData, DelegateSavingsRuleAccountBinding>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The item is read at click time, so a recycled holder reports the account it currently
        // shows.
        val ruleId = binding.item.ruleId
        listener.onRuleSelected(ruleId)
    }
}
