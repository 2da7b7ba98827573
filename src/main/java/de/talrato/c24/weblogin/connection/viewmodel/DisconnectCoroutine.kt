/*
 * Runs one disconnect: it sets the view model's loading flag, tracks the button click, asks the
 * repository to log out, and on success posts the one-shot event and pops the back stack. The
 * finally block clears loading whether logout returns false, succeeds or throws.
 */
package de.talrato.c24.weblogin.connection.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils2

class DisconnectCoroutine(
    private val viewModel: WebLoginConnectionViewModel,
    private val navigationDelegate: AppNavigator
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = true

        trackMatomoEvent(
            viewModel.tracker,
            "webLoginConnection",
            "click",
            "buttonDisconnect"
        )

        try {
            val success = viewModel.webLoginRepository.logout()

            if (success) {
                viewModel.mutableEvent.value = ConsumableValue(Unit)
                NavigationUtils2.popBackStackTo(navigationDelegate)
            }
        } finally {
            viewModel.mutableLoading.value = false
        }
    }
}
