/*
 * Calls the view model's navigateToCashbackOrSso use case; nothing else happens.
 */
package de.talrato.c24.pages.more.viewmodel

class ServiceRefresher(
    private val viewModel: MoreTabViewModel,
) {

    suspend fun refresh() {
        viewModel.cashbackNavigationUseCase.navigateToCashbackOrSso()
    }
}
