/*
 * Pops the view model's navigation back stack to the money transfer graph destination, passing
 * true to popBackStackTo.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

class NavigateToMoneyTransferAction(
    private val viewModel: SelectOwnAccountViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.navController.popBackStackTo(R.id.nav_graph_money_transfer, true)
    }
}
