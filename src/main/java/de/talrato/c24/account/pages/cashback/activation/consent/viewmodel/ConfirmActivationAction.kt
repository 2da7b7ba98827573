/*
 * Runs the activation confirmation: it raises the loading flag, records a confirm-click tracking
 * event, then suspends in the view model's activation flow, which clears the flag when it ends.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class ConfirmActivationAction(private val viewModel: ConsentViewModel2): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.tracker.trackMatomoEvent(
            "cashbackActivatePoints",
            "click",
            "confirm"
        )

        viewModel.onActivationButtonClicked()
    }
}
