/*
 * Opens the overdraft settings from the start page. It loads all bank accounts, turns them into
 * overdraft settings through a freshly built use case on the overdraft repository, and passes
 * those settings to the overdraft navigation helper.
 */
package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.base.navigation.overdraft.OverdraftEntryPoint
import de.talrato.c24.base.usecases.overdraft.RequestOverdraftForAccountUseCase
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen.trackHomeTabClick

/**
 * Opens the overdraft settings.
 */
internal class OverdraftSettingsOpener(
    private val viewModel: StartPageViewModel,
) {
    suspend operator fun invoke() {
        val overdraftAccounts = viewModel.bankAccountRepository.getAllAccounts()

        viewModel.overdraftNavigationHelper.navigate(
            entryPoint = OverdraftEntryPoint.Startpage,
            settings = RequestOverdraftForAccountUseCase(viewModel.overdraftRepository).getOverdraftsForAccount(overdraftAccounts),
            needGiroAccountAgain = true,
        )

        // Tracking runs only after navigate returns. An exception while loading the accounts or
        // the settings skips the tracking event.
        trackHomeTabClick(viewModel, "overdraftSettings")
    }
}
