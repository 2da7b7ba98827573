package de.talrato.c24.pages.importbank.viewmodel

class RefreshBanksCoroutine(
    private val viewModel: ImportBankViewModel
) {
    suspend fun invoke() {
        val currentImports = viewModel.bankQuickLinkRepository.cancelImport()
        val currentImportResult = viewModel.bankQuickLinkRepository.clearImportResult()
        // With no imports the screen falls back to a skeleton load instead of building items.
        if (currentImports.isNotEmpty()) {
            viewModel.buildListItems(currentImports, currentImportResult)
        } else {
            viewModel.beginSkeletonLoad()
        }
    }
}
