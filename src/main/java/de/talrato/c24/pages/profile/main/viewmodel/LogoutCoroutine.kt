/*
 * Confirms a logout: it tracks the click, closes the logout dialog with loading shown, runs the
 * logout request and navigates out only when the request reports success.
 */
package de.talrato.c24.pages.profile.main.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.logoutUser
import kotlinx.coroutines.flow.update

internal class LogoutCoroutine(private val viewModel: ProfileOverviewViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            tracker.trackMatomoEvent("profileOverview", "click", "logoutConfirmed")
            uiState.update { it.copy(isLoading = true, logoutDialogData = null) }
            try {
                val logoutSuccessful = logoutRequestUseCase.execute()

                if (logoutSuccessful) {
                    navigationDelegate.logoutUser()
                }
            } finally {
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
