/*
 * Suspending job that collects the overview view model's overviewFlow into a new
 * DailyLimitCollector bound to the fragment, for as long as the flow keeps emitting.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel.PocketMoneyTransferOverviewViewModel
import kotlinx.coroutines.CoroutineScope

class CollectOverviewFlowJob(
    private val viewModel: PocketMoneyTransferOverviewViewModel,
    private val fragment: PocketMoneyTransferOverviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.overviewFlow.collect(DailyLimitCollector(fragment))
    }
}
