/*
 * Asks the repository, once per document type, whether that document is already accessible. It
 * stores each answer in the shared download map and then publishes one rebuilt list.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadDocumentAvailability(viewModel: AragAccountProtectionViewModel) {
    AragDocumentType.values().forEach { type ->
        viewModel.statusState.downloadInformation[type] =
            viewModel.pdfRepository.requestDocumentAccess(type.key)
    }
    viewModel.statusMediator.value = viewModel.dataManager.buildItems(viewModel.statusState)
}
