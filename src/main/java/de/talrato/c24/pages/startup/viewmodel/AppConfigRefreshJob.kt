package de.talrato.c24.pages.startup.viewmodel

class AppConfigRefreshJob(private val viewModel: StartupDependencies) {
    suspend operator fun invoke() {
        // Refreshes the app config in the background on every run.
        viewModel.appConfigHolder.fetchAppConfig(isBackgroundRefresh = true)
    }
}
