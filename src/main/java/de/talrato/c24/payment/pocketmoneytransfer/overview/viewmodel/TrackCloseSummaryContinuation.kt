/*
 * Handles closing the summary. It first records a close-click tracking event, then pops the back
 * stack to a navigation graph chosen by the transfer's entry point.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import de.c24.bankapp.R
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.pockets.enums.PocketMoneyTransferEntryPoint
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferData

class TrackCloseSummaryContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel,
    private val transferData: PocketMoneyTransferData?
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PocketMoneyTransferOverviewViewModel, transferData: PocketMoneyTransferData?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, transferData)

    public suspend fun invoke() {
        // Tracking runs before navigation and always uses the pay-in summary names, whatever the
        // transfer direction.
        trackMatomoEvent(
            viewModel.tracker,
            "createPocketPayInSummary",
            "click",
            "closeCreatePocketPayInSummary"
        )
        // An entry from the money transfer flow pops to the money transfer graph. Any other entry
        // point, or null transfer data, pops to the pocket money transfer graph. Both calls pass
        // the same true flag.
        if (transferData?.entryPoint == PocketMoneyTransferEntryPoint.MoneyTransfer) {
            NavigationUtils2.popBackStackTo(
                viewModel.navigationDelegate,
                R.id.nav_graph_money_transfer,
                true
            )
        } else {
            NavigationUtils2.popBackStackTo(
                viewModel.navigationDelegate,
                R.id.nav_graph_pocket_money_transfer,
                true
            )
        }
    }
}
