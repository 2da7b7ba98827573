/*
 * Handles closing the amount screen after confirmation. It tracks the close click, then pops the
 * back stack to the navigation graph that matches where the flow was entered, passing true as the
 * second argument.
 */
package de.talrato.c24.payment.pocketmoneytransfer.amount.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class NavigateAfterConfirmCoroutine(
    private val viewModel: PocketMoneyTransferAmountViewModel,
    private val transferData: PocketMoneyTransferData?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    fun invoke() {
        viewModel.tracker.trackMatomoEvent(
            "createPocketPayInAmount",
            "click",
            "closeCreatePocketPayInAmount",
        )
        // A null transferData, or any entry point other than MoneyTransfer, falls through to the
        // pocket money transfer graph.
        if (transferData?.entryPoint == PocketMoneyTransferEntryPoint.MoneyTransfer) {
            viewModel.navigationDelegate.popBackStackTo(R.id.nav_graph_money_transfer, true)
        } else {
            viewModel.navigationDelegate.popBackStackTo(R.id.nav_graph_pocket_money_transfer, true)
        }
    }
}
