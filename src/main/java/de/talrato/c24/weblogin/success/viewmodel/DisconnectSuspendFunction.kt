/*
 * Runs the disconnect flow: marks the view model busy and disabled, tracks the click, and asks the
 * repository to log out. On success it emits a disconnect event and calls
 * popBackStackToPreviousEntryOrElse with a navigate-back-to-more fallback. busy and enabled are
 * reset afterwards whether logout returns or throws.
 */
package de.talrato.c24.weblogin.success.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator

class DisconnectSuspendFunction(private val viewModel: WebLoginSuccessViewModel, private val navigationDelegate: AppNavigator){

    suspend fun invoke() {
        viewModel.mutableBusy.value = true
        viewModel.mutableEnabled.value = false
        viewModel.tracker.trackMatomoEvent("webLoginSuccess", "click", "buttonDisconnect")
        try {
            val loggedOut = viewModel.repository.logout()
            // When logout returns false, no event is emitted and no navigation happens; the
            // buttons are only re-enabled.
            if (loggedOut) {
                viewModel.mutableDisconnectEvent.value = ConsumableValue(Unit)
                navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateBackToMoreAction(navigationDelegate))
            }
        } catch (throwable: Throwable) {
            viewModel.mutableBusy.value = false
            viewModel.mutableEnabled.value = true
            throw throwable
        }
        viewModel.mutableBusy.value = false
        viewModel.mutableEnabled.value = true
    }
}
