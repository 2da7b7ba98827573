/*
 * Writes the onboarding data and notification state into an existing start page state and returns
 * that same object.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.pages.banking.startpage.data.StartPagePagerNotificationState
import de.talrato.c24.pages.banking.startpage.data.StartPageState
import de.talrato.c24.pages.banking.startpage.useCase.StartPageOnboardingData

internal class StartPageDataUpdater(
    private val startPageData: StartPageState,
    private val startPageUseCase: StartPageOnboardingData,
    private val bankingData: StartPagePagerNotificationState
) {
    fun update(): StartPageState {
        // apply changes startPageData in place and returns it, so the caller's instance is
        // modified rather than copied.
        return startPageData.apply {
            startPageOnboardingData = startPageUseCase
            notificationsState = bankingData
        }
    }
}
