/*
 * Shows the view model's loading skeleton when invoked.
 */
package de.talrato.c24.pages.importbank.viewmodel

class ReloadBanksCoroutine(
    private val viewModel: ImportBankViewModel
) {
    suspend fun invoke() {
        viewModel.showLoadingSkeleton()
    }
}
