/*
 * Moves an amount picked in the rounding-up list into the shared nav-graph state, changing only
 * roundingValue through copy and leaving the other fields as they are.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2
import de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.RoundingUpAmountListener
import kotlinx.coroutines.flow.update

class RoundingRuleSelectionListener(
    private val fragment: RoundingUpRuleCreationAmountFragment
) : RoundingUpAmountListener {
    override fun onRoundingValueChanged(rule: RoundingValuesV2) {
        fragment.navGraphViewModel.mutableState.update { it.copy(roundingValue = rule) }
    }
}
