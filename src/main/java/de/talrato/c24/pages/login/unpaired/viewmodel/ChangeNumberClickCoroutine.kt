/*
 * Sends the change number click to the tracker, then opens the unpaired phone number change flow
 * through the view model's navigation delegate.
 */
package de.talrato.c24.pages.login.unpaired.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

/**
 * This callback is notified every time the change number button is clicked.
 */
class ChangeNumberClickCoroutine(
    private val viewModel: UnpairedLoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent(
            "unpairedLogin",
            "click",
            "buttonChangeNumberUnpaired",
        )
        // Tracking runs first, so the click is recorded before navigation starts.
        viewModel.navigationDelegate.navigateToUnpairedPhoneNumberChangeFlow()
    }
}
