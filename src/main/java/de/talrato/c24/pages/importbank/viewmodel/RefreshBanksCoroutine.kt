/*
 * Reloads the current imports and their results from the repository. It rebuilds the list when at
 * least one import exists and otherwise shows the loading skeleton.
 */
package de.talrato.c24.pages.importbank.viewmodel

import de.talrato.c24.base.data.banking.importbank.BankSearchKeyEntity
import de.talrato.c24.base.data.banking.importbank.SsoUserBankAccountEntity

class RefreshBanksCoroutine(
    private val viewModel: ImportBankViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        val currentImports = viewModel.bankQuickLinkRepository.cancelImport() as List<BankSearchKeyEntity>
        val currentImportResult = viewModel.bankQuickLinkRepository.clearImportResult() as List<SsoUserBankAccountEntity>
        // Only the imports list decides the branch. An empty result list is still passed on when
        // imports exist.
        if (currentImports.isNotEmpty()) {
            viewModel.buildListItems(currentImports, currentImportResult)
        } else {
            viewModel.showLoadingSkeleton()
        }
    }
}
