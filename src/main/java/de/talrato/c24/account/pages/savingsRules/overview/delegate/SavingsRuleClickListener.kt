/*
 * Turns a click on a card row into a selection callback carrying the rule id of the item bound to
 * that holder when the click happens.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateSavingsRuleCardBinding

class SavingsRuleClickListener(
    val clickHandler: SavingsRuleSelectionListener,
    private val delegateBuilder: AdapterDelegateViewBindingViewHolder<SavingsRuleCardData, DelegateSavingsRuleCardBinding>,
) : (View) -> Unit {
    override fun invoke(it: View) {
        val item = delegateBuilder.item
        clickHandler.onRuleSelected(item.ruleId)
    }
}
