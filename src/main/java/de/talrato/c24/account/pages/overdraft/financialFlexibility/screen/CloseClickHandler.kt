/*
 * Turns a FinancialFlexibilityActions into a plain no-argument callback that forwards each call to
 * onCloseClicked.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.screen

import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityActions

class CloseClickHandler(
    private val viewModel: FinancialFlexibilityActions,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCloseClicked()
    }
}
