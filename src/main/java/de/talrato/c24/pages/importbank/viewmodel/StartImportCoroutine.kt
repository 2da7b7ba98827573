package de.talrato.c24.pages.importbank.viewmodel

// Starts the import process for the given bank
class StartImportCoroutine(private val viewModel: ImportBankViewModel, private val bankId: String) {
    suspend fun invoke() {
        viewModel.multiStepUpdaterRepository.startImportBankProcess(bankId = bankId)
    }
}
