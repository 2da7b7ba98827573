/*
 * Turns the success button on the overdraft activation confirmation screen into a suspending
 * lambda over a CoroutineScope. invoke ignores the scope and calls run.
 */
package de.talrato.c24.account.pages.overdraft.confirmation.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class SuccessButtonCoroutine(private val viewModel: OverdraftConfirmationViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: OverdraftConfirmationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    /**
     * This is not a suspend function, so neither call below can suspend.
     */
    fun run() {
        viewModel.tracker.trackMatomoEvent("overdraftActivationSuccess", "click", "buttonSuccess")
        // The lambda that returns to the overview is passed as the alternative to popping back to
        // the previous back-stack entry.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateBackToOverview(null)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
