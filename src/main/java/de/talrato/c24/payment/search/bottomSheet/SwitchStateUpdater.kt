/*
 * Sets each transfer switch to the inverse of its exclude flag. For example, excludeSavingRules
 * true unchecks the saving-rule switch while the pocket switch follows excludeSameOwner.
 */
package de.talrato.c24.payment.search.bottomSheet

import de.talrato.c24.base.databinding.TransactionFilterBinding
import de.talrato.c24.payment.search.data.LocalFilterState

internal class SwitchStateUpdater(
    private val binding: TransactionFilterBinding
) : (LocalFilterState) -> Unit {
    override fun invoke(filterState: LocalFilterState) {
        binding.showAccountPocketTransfers.isChecked = !filterState.excludeSameOwner
        binding.showAccountSavingRuleTransfers.isChecked = !filterState.excludeSavingRules
    }
}
