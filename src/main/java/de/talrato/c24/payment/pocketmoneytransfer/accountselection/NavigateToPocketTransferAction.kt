/*
 * Pops the navigation back stack to the pocket money transfer graph, passing true as the second
 * argument of popBackStackTo.
 */
package de.talrato.c24.payment.pocketmoneytransfer.accountselection

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.payment.pocketmoneytransfer.accountselection.viewmodel.PocketMoneyTransferAccountSelectionViewModel

class NavigateToPocketTransferAction(
    private val viewModel: PocketMoneyTransferAccountSelectionViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(
            R.id.nav_graph_pocket_money_transfer,
            true
        )
    }
}
