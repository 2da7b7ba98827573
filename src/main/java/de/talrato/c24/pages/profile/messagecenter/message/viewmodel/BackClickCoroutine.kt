/*
 * Handles a back press on the message screen: non-blank text raises a one-shot back event for the
 * view model's observers. Otherwise a tracking event is sent and the navigator pops back. Either
 * way, the back-in-progress flag is cleared afterwards.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator

class BackClickCoroutine(
    private val text: String,
    private val viewModel: MessageViewModel,
    private val navigator: AppNavigator
) {
    suspend fun run() {
        // Whitespace-only text counts as blank, so it takes the tracking-and-pop path.
        if (text.isNotBlank()) {
            viewModel.backEvent.value = ConsumableValue(Unit)
        } else {
            viewModel.tracker.trackMatomoEvent(
                category = "newMessage",
                action = "click",
                name = "buttonBack"
            )
            navigator.popBackStackToPreviousEntryOrElse(NavigateBackAction(navigator, viewModel))
        }
        viewModel.backInProgress.value = ConsumableValue(false)
    }
}
