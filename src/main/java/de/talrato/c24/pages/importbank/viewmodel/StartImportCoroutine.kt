package de.talrato.c24.pages.importbank.viewmodel

import kotlinx.coroutines.CoroutineScope

// Starts the import process for the given bank
class StartImportCoroutine(private val viewModel: ImportBankViewModel, private val bankId: String) : suspend (CoroutineScope) -> Unit {
    suspend fun invoke() {
        viewModel.multiStepUpdaterRepository.startImportBankProcess(bankId = bankId)
    }

    /** Runs as a launched block; the scope is not needed. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
