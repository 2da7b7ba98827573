/*
 * Opens the profile image consent conditions document as a PDF. It follows the same steps as the
 * privacy policy download: fullscreen loading on, fetch the PDF path, open the viewer if a file
 * comes back, loading off. The screen state is changed only through the view model's _uiState
 * flow.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

/**
 * Downloads the terms of use document and navigates to the PDF viewer.
 * Handles any exceptions during the download process by logging an error message.
 */

internal class DownloadTermsOfUse(private val viewModel: ProfilePictureViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            _uiState.update {
                it.copy(isLoadingFullscreen = true)
            }
            runCatching {
                val fileName = textProvider.getString(R.string.profile_picture_terms_file)
                downloadDocumentUseCase.loadPdfPath(
                    DocumentType.ProfileImageConsentConditions,
                    fileName,
                    false,
                )?.let { file ->
                    navigationDelegate.navigateToPDFViewer(
                        file,
                        null,
                        title = textProvider.getString(R.string.profile_picture_terms_file),
                        fileName = fileName,
                    )
                }
            }.onFailure { ex ->
                logInfo("Download document failed with exception ${ex.stackTraceToString()}")
            }
            // This runs whatever runCatching caught, because failures are captured rather than
            // rethrown, so the fullscreen loader is cleared after an error too.
            _uiState.update {
                it.copy(isLoadingFullscreen = false)
            }
        }
    }
}
