package de.talrato.c24.pages.startup.viewmodel

class AppConfigRefreshJob(private val viewModel: StartupDependencies) {
    suspend operator fun invoke() {
        // Requests a forced fetch on every run.
        viewModel.appConfigHolder.fetchAppConfig(forceUpdate = true)
    }
}
