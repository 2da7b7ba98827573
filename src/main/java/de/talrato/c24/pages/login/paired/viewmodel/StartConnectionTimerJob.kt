package de.talrato.c24.pages.login.paired.viewmodel

/**
 * Loads card colors, then starts the bank connection update timer.
 */
class StartConnectionTimerJob(private val viewModel: LoginJobs) {
  suspend fun run() {
    viewModel.accountPlanRepository.loadCardColors()
    viewModel.bankConnectionsRepository.startConnectionUpdateTimer()
  }
}
