/*
 * Opens the privacy policy as a PDF from the profile picture screen. It turns on the view model's
 * fullscreen loading flag, asks the download use case for the document's file, passes any file it
 * gets to the PDF viewer, and then turns the flag off. All state it reads and writes belongs to
 * ProfilePictureViewModel.
 */
package de.talrato.c24.pages.profile.picture.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.documents.DocumentType
import kotlinx.coroutines.flow.update

/**
 * Downloads the privacy policy document and navigates to the PDF viewer.
 * Handles any exceptions during the download process by logging an error message.
 */

internal class DownloadPrivacyPolicy(private val viewModel: ProfilePictureViewModel) {
    suspend operator fun invoke() {
        with(viewModel) {
            _uiState.update {
                it.copy(isLoadingFullscreen = true)
            }
            // Errors are logged and swallowed, so the flag reset below still runs. A null path
            // skips navigation without any message.
            runCatching {
                // The same string is used as both the file name and the viewer title.
                val fileName = textProvider.getString(R.string.profile_picture_privacy_file)
                downloadDocumentUseCase.loadPdfPath(
                    DocumentType.PrivacyPolicy,
                    fileName,
                    false,
                )?.let { file ->
                    navigationDelegate.navigateToPDFViewer(
                        file,
                        null,
                        title = textProvider.getString(R.string.profile_picture_privacy_file),
                        fileName = fileName,
                    )
                }
            }.onFailure { ex ->
                logInfo("Download document failed with exception ${ex.stackTraceToString()}")
            }
            _uiState.update {
                it.copy(isLoadingFullscreen = false)
            }
        }
    }
}
