/*
 * Loads the share-data consent PDF and opens it in the PDF viewer, with a loading state shown
 * while the download runs. The file label, viewer title and file name all come from the same
 * string resource.
 */
package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.base.data.documents.DocumentType
import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal class ShowConsentPdfCoroutine(private val viewModel: ProfileSecurityViewModel) {
    suspend operator fun invoke() {
        try {
            // Loading is switched on before the download starts, so the screen shows it for the
            // whole call.
            viewModel.screenStateFlow.update { currentState ->
                currentState.copy(
                    isLoading = true,
                )
            }

            // Suspends until the loader returns a path. A null result skips navigation, and the
            // finally block still clears the loading flag.
            val pdfPath =
                viewModel.downloadDocumentAndGetAbsolutePath.loadPdfPath(
                    documentType = DocumentType.ShareDataConsentMoreInfo,
                    fileLabel = viewModel.textProvider.getString(R.string.share_data_consent_pdf_title),
                    useTempFolder = false,
                )

            // The viewer gets no fallback download URL, so it has only the local path to open.
            pdfPath?.let { path ->
                viewModel.navigationDelegate.navigateToPDFViewer(
                    absoluteFilePath = path,
                    fallbackDownloadUrl = null,
                    title =
                        viewModel.textProvider.getString(
                            R.string.share_data_consent_pdf_title
                        ),
                    fileName =
                        viewModel.textProvider.getString(
                            R.string.share_data_consent_pdf_title
                        ),
                )
            }
        } finally {
            // Reset the loading state on success or failure
            viewModel.screenStateFlow.update { currentState ->
                currentState.copy(
                    isLoading = false,
                )
            }
        }
    }
}
