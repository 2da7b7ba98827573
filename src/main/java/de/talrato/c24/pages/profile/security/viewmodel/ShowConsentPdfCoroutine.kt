package de.talrato.c24.pages.profile.security.viewmodel

import de.talrato.c24.base.data.documents.DocumentType
import de.c24.bankapp.R
import kotlinx.coroutines.flow.update

internal class ShowConsentPdfCoroutine(private val viewModel: ProfileSecurityViewModel) {
    suspend operator fun invoke() {
        try {
            // Loading is switched on before the download so the screen shows progress while it
            // runs.
            viewModel.screenStateFlow.update { currentState ->
                currentState.copy(
                    isLoading = true,
                )
            }

            val pdfPath =
                viewModel.downloadDocumentUseCase.downloadDocumentAndGetAbsolutePath(
                    documentType = DocumentType.ShareDataConsentMoreInfo,
                    branding = viewModel.textProvider.getString(R.string.share_data_consent_pdf_title),
                    forTaxReport = false,
                )

            // A null path skips navigation. The finally block still clears loading, so the user
            // stays on this screen. The same title string serves as branding and as both viewer
            // titles.
            pdfPath?.let { path ->
                viewModel.navigator.navigateToPDFViewer(
                    filePath = path,
                    s3Token = null,
                    toolBarTitle =
                        viewModel.textProvider.getString(
                            R.string.share_data_consent_pdf_title
                        ),
                    topBarTitle =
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
