/*
 * Downloads the pocket-interest terms PDF through the PDF repository and opens it in the PDF
 * viewer, keeping the document-loading flag set for the whole operation.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType

/**
 * Lädt die Bedingungen für den Zins-Pocket als PDF und öffnet sie.
 */
internal suspend fun PocketInterestViewModel.openTerms() {
    try {
        _isDocumentLoading.value = true
        tracker.trackMatomoEvent("pocketInterestFeeInfo", "click", "pocketInterestOpenTerms")

        val fileName = app.getString(R.string.pocket_interest_confirmation_condition_checkbox_link)

        val cachedPdfFile = pdfRepository.downloadPdfDocument(
            pdfName = DocumentType.PocketInterestTerms.value,
            checksum = fileName,
        )

        // If the repository returns no file, the function returns early without navigating. The
        // finally block still clears the loading flag, just as it does when the download throws.
        navigationDelegate.navigateToPDFViewer(
            cachedPdfFile?.absolutePath ?: return,
            null,
            fileName,
            app.getString(R.string.pocket_interest_confirmation_condition_checkbox_link),
        )
    } finally {
        _isDocumentLoading.value = false
    }
}
