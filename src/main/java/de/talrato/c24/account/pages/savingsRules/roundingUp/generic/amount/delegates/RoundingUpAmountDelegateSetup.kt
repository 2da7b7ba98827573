/*
 * Runs once for each created view holder. It sets a click listener that reports the row's rounding
 * value to the listener, and it registers RoundingUpAmountBinder to fill the row on every later
 * bind.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.account.databinding.DelegateRoundingUpRuleAmountSelectionBinding
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpAmountListener

class RoundingUpAmountDelegateSetup(
    private val listener: RoundingUpAmountListener
) : (AdapterDelegateViewBindingViewHolder<RoundingUpAmountData, DelegateRoundingUpRuleAmountSelectionBinding>) -> Unit {

    override fun invoke(delegateBuilder: AdapterDelegateViewBindingViewHolder<RoundingUpAmountData, DelegateRoundingUpRuleAmountSelectionBinding>) {
        delegateBuilder.binding.root.setOnClickListener {
            // The item is read at click time. After the holder is reused, the click reports the
            // value now bound, not the value present when the listener was set.
            listener.onRoundingValueChanged(delegateBuilder.item.roundingValue)
        }

        delegateBuilder.bind(RoundingUpAmountBinder(delegateBuilder))
    }
}
