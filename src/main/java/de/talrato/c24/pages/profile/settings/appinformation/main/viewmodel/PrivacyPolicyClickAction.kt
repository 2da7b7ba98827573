/*
 * Downloads the privacy policy PDF and opens it in the PDF viewer, while privacyPolicyLoading
 * reports the download to observers. run suspends, and because it sets LiveData values directly it
 * must run on the main thread.
 */
package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator

class PrivacyPolicyClickAction(
    private val viewModel: AppInformationViewModel,
    private val navigator: AppNavigator
) {
    suspend fun run() {
        // Set before the download starts, so the page can show progress for the whole call.
        viewModel.privacyPolicyLoading.value = true
        try {
            val title = viewModel.app.getString(R.string.privacy_policy)
            val privacyPolicyFile = viewModel.pdfRepository.downloadPdfDocument(
                DocumentType.PrivacyPolicy.id,
                title
            )
            // Only opens the viewer when the download produced a file
            privacyPolicyFile?.let { document ->
                viewModel.tracker.trackMatomoEvent("profileSettingsAboutC24", "click", "showPrivacyPolicy")
                navigator.navigateToPDFViewer(
                    document.absolutePath,
                    null,
                    title,
                    title
                )
            }
        } finally {
            // Placed in finally so the flag clears even when the download throws or the coroutine
            // is cancelled.
            viewModel.privacyPolicyLoading.value = false
        }
    }
}
