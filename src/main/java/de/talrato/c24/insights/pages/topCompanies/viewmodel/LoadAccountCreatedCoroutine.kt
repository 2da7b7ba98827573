/*
 * Loads a value from the local settings repository and stores it in the view model's isRefreshing
 * property.
 */
package de.talrato.c24.insights.pages.topCompanies.viewmodel

internal class LoadAccountCreatedCoroutine(
    private val viewModel: TopCompaniesViewModel
) {

    suspend operator fun invoke() {
        viewModel.isRefreshing = viewModel.localSettingsRepository.load()
    }
}
