/*
 * Downloads the Sofort-Ident privacy policy PDF and opens it in the PDF viewer, with loadingState
 * set to true for the duration.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

internal suspend fun SofortIdentIbanViewModel.openPrivacyPolicyPdf() {
    loadingState.value = true
    // runCatching swallows any failure from the string lookup, the download or the navigation, so
    // loadingState is always reset below; a null path simply skips navigation.
    runCatching {
        val fileName = textProvider.getString(R.string.sofort_ident_iban_privacy_file_name)
        downloadDocumentUseCase
            .loadPdfPath(
                DocumentType.SofortidentPrivacyPolicy,
                fileName,
                useTempFolder = false
            )?.let { documentPath ->
                navigationDelegate.navigateToPDFViewer(
                    documentPath,
                    textProvider.getString(R.string.sofort_ident_iban_privacy_link),
                    fileName
                )
            }
    }
    loadingState.value = false
}
