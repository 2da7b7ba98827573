/*
 * Cancels a pending plan downgrade as a suspend function that a coroutine launch can run directly.
 * A flag on the view model is set to true for the length of the repository call and reset in a
 * finally block, so it is cleared even if the call throws. On success the available plans are
 * reloaded and a success message is posted as a ConsumableValue event.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue

class ConfirmDowngradeCancelAction(private val viewModel: AccountOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: AccountOverviewViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    suspend operator fun invoke() {
        viewModel.mutableErrors.setValue(true)
        trackMatomoEvent(viewModel.tracker, viewModel.trackingScreen, "click", "confirmDowngradeCancel")
        try {
            val success = viewModel.accountPlanChangeRepository.cancelPendingDowngrade()
            // A false result ends quietly, with no refresh and no message; only the flag reset
            // below still runs.
            if (success) {
                viewModel.accountPlanChangeRepository.refreshAvailablePlans()
                viewModel.mutableEvents.setValue(ConsumableValue(de.c24.bankapp.R.string.account_overview_cancel_downgrade_success_toast))
            }
        } finally {
            viewModel.mutableErrors.setValue(false)
        }
    }

    /**
     * Lets the action be passed to a coroutine launch; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
