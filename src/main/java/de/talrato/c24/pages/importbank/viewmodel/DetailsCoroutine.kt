package de.talrato.c24.pages.importbank.viewmodel

/**
 * Loads the bank details the import page shows: the quick links and the SSO bank accounts, in one
 * repository load (as the view model's onCreate starts it).
 */
class DetailsCoroutine(private val viewModel: ImportBankViewModel) {
    suspend fun invoke() {
        viewModel.bankQuickLinkRepository.loadImportResult()
    }
}
