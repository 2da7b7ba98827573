/*
 * Forwards rounding value picks from the amount list into the graph-shared RoundingUpViewModel
 * state.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpAmountListener
import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import kotlinx.coroutines.flow.update

internal class AmountSelectionCallback(
    private val fragment: RoundingUpRuleEditAmountFragment,
) : RoundingUpAmountListener {

    override fun onRoundingValueChanged(rule: RoundingValuesV2): Unit = with(fragment.roundingUpViewModel) {
        // update swaps in roundingValue atomically through copy, keeping every other field of the
        // shared state.
        state.update { oldValue ->
            oldValue.copy(roundingValue = rule)
        }
    }
}
