/*
 * Turns the tap that leads from the overdraft activation success screen to the overdraft settings
 * into a suspending lambda over a CoroutineScope, so it can be handed to a launcher as a block.
 * invoke ignores the scope and calls run, which logs the tracking event before navigating.
 */
package de.talrato.c24.account.pages.overdraft.confirmation.viewmodel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class NavigateToOverdraftSettingsCoroutine(private val viewModel: OverdraftConfirmationViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Called from launch blocks with the continuation slot still filled in; it is not used.
     */
    constructor(viewModel: OverdraftConfirmationViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : this(viewModel)

    /**
     * This must suspend because invoke awaits it and the navigation call takes the repository's
     * accounts.
     */
    suspend fun run() {
        viewModel.tracker.trackMatomoEvent("overdraftActivationSuccess", "click", "buttonToOverdraftLimit")
        // The accounts are fetched at tap time rather than kept in the view model, and the two
        // destination ids and false are passed through unchanged.
        viewModel.navigationDelegate.navigateToOverdraftSettings(
            viewModel.bankAccountRepository.getAllAccounts(),
            listOf(R.id.nav_graph_overdraft_settings, R.id.overdraftConfirmationFragment),
            false
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }
}
