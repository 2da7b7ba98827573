/*
 * Opens one of the three protection documents. It raises a loading flag, records a tracking event
 * for the chosen type, takes the file from the repository or downloads it, then opens the PDF
 * viewer with its path. A fresh download marks the type in the shared download map and republishes
 * the item list, so that document row's downloaded flag changes.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadProtectionDocument(viewModel: AragAccountProtectionViewModel, type: AragDocumentType) {
    // The flag is reset in the finally block, so it also returns to false when a repository call
    // throws or the coroutine is cancelled.
    viewModel.mutableStatus.value = true
    try {
        when (type) {
            AragDocumentType.InsuranceDocument -> trackMatomoEvent(
                viewModel.tracker,
                "arag",
                "click",
                "downloadVersicherungsausweis"
            )
            AragDocumentType.AragInformationSheet -> trackMatomoEvent(
                viewModel.tracker,
                "arag",
                "click",
                "downloadInformationsblatt"
            )
            AragDocumentType.InsuranceConditions -> trackMatomoEvent(
                viewModel.tracker,
                "arag",
                "click",
                "downloadVersicherungsbedingungen"
            )
        }

        // reuse an already downloaded document, otherwise download it and mark it as downloaded
        val file = if (viewModel.pdfRepository.requestDocumentAccess(type.key)) {
            viewModel.pdfRepository.requestDocumentStatus(type.key)
        } else {
            viewModel.pdfRepository.downloadPdfDocument(type.fileName, type.key).also {
                viewModel.statusState.downloadInformation[type] = true
                viewModel.statusMediator.value = viewModel.dataManager.buildItems(viewModel.statusState)
            }
        }

        val absolutePath = file?.absolutePath
        // A null file or path leads to no navigation; the case is only logged at info level, and
        // the user stays on the screen.
        if (absolutePath != null) {
            viewModel.navigationDelegate.navigateToPDFViewer(
                absolutePath,
                null,
                type.key,
                type.key
            )
        } else {
            logToCrashReporting(
                    viewModel,
                    "AragAccountProtectionMainViewModel: file path is null",
                    CrashReportLevel.INFO
                )
        }
    } finally {
        viewModel.mutableStatus.value = false
    }
}
