package de.talrato.c24.payment.pocketmoneytransfer.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.navigation.NavigationUtils2

class TrackBackFromSummaryContinuation(
    
    private val viewModel: PocketMoneyTransferOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: PocketMoneyTransferOverviewViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    /**
     * Tracking runs first, so the back event is recorded before the summary is left.
     */
    public suspend fun invoke() {
        // The pay-in event name is sent for every transfer type.
        trackMatomoEvent(
            viewModel.tracker,
            "createPocketPayInSummary",
            "click",
            "backCreatePocketPayInSummary"
        )
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    }
}
