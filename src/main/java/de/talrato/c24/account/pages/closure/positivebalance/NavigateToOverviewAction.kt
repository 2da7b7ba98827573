/*
 * A no-argument callback that uses the view model's account navigation to send the user to the
 * positive-balance account overview.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import de.talrato.c24.account.pages.closure.positivebalance.viewmodel.ClosurePositiveBalanceViewModel

class NavigateToOverviewAction(
    private val viewModel: ClosurePositiveBalanceViewModel
) : () -> Unit {

    override fun invoke() {

        viewModel.accountNavigation.navigateToAccountOverviewPositiveBalance()
    }
}
