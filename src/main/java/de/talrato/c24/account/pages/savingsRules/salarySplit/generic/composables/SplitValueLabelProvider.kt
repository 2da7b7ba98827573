package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen

/**
 A callback class that checks a split value for the given entry on the Salary Split screen.
 It returns the view model's result for the split amount and the entry's account.
 */

class SplitValueLabelProvider(
    private val viewModel: SalarySplitScreen,
    private val entry: SalarySplitAccountData,
) : (Int) -> Boolean {
    /**
     * The entry's account id is passed as accountId. The result is whatever the view model
     * returns, including null.
     */
    override fun invoke(splitAmount: Int): Boolean {
        return viewModel.isValidSplitValue(
            splitActualValue = splitAmount,
            accountId = entry.accountId,
        )
    }
}
