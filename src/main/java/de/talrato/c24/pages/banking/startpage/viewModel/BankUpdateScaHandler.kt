package de.talrato.c24.pages.banking.startpage.viewModel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Starts the SCA update for a bank source and opens the multi step screen.
 */
class BankUpdateScaHandler(
    private val viewModel: StartPageViewModel,
    private val sourceId: String,
) {
    suspend operator fun invoke() {
    viewModel.tracker.trackMatomoEvent("homeTab", "click", "bankUpdateSCA")
    // The SCA update starts and the logout timer is disabled before the multi step screen opens.
    viewModel.multiStepUpdaterRepository.startBankHealingProcess(sourceId) {}
    viewModel.multiStepUpdaterRepository.disableLogoutTimer()
    viewModel.navigationDelegate.navigateToMultiStepScreen()
    }
}
