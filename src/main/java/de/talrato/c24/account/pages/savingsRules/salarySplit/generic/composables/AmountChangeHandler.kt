package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

/**
 A callback class for handling the change in split value on the Salary Split screen.
 It passes the new value for the specified entry to the view model.
 */

class AmountChangeHandler(
    private val viewModel: SalarySplitScreen,
    private val entry: SalarySplitAccountData,
) : (Double) -> Unit {
    /**
     * Values are keyed by the entry's account id captured at construction, not by list position.
     */
    override fun invoke(value: Double) {
        viewModel.onSplitValueChanged(
            splitValue = value,
            accountId = entry.accountId,
        )
    }
}
