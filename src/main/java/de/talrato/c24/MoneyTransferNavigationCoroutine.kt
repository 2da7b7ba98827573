/*
 * Routes an incoming money-transfer Intent. A logged-in user with an active status gets the
 * money-transfer graph reset with start arguments built from the Intent, and a logged-out user is
 * sent back to the app start with the Intent passed along.
 */
package de.talrato.c24

import android.content.Intent
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragmentArgs2

suspend fun moneyTransferNavigation(viewModel: MainViewModel, moneyTransferIntent: Intent) {
    if (viewModel.userRepository.isLoggedIn()) {
        // A logged-in user whose status is not active gets no navigation at all from this call.
        if (viewModel.isUserStatusActive()) {
            viewModel.navigationDelegate.resetGraph(
                R.id.nav_graph_money_transfer,
                MoneyTransferStartFragmentArgs2(
                    TransferType.MoneyTransfer,
                    null,
                    null,
                    null,
                    moneyTransferIntent
                ).toBundle()
            )
        }
    } else {
        viewModel.resetToAppStart(viewModel.navigationDelegate, null, moneyTransferIntent)
    }
}
