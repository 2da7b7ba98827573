/*
 * Shows the loading indicator, resolves a local path for the privacy policy PDF and opens it in
 * the PDF viewer, using the same localized string as title and file name.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

internal class LoadPrivacyPolicyPdfCoroutine(private val viewModel: AccountChangeKwsOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed wherever a suspend (CoroutineScope) -> Unit block is expected;
     * the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.visibilityFlow.value = true
        // Failures are swallowed without user feedback and a null path skips navigation; in both
        // cases execution reaches the line that hides the indicator.
        runCatching {
            val c24PrivacyPolicy =
                viewModel.textProvider.getString(R.string.c24kws_c24_privacy_policy)
            val pdfPath =
                viewModel.downloadDocumentUseCase.loadPdfPath(documentType = DocumentType.PrivacyPolicy, fileLabel = c24PrivacyPolicy, useTempFolder = false)
            if (pdfPath != null) {
                viewModel.navigationDelegate.navigateToPDFViewer(
                    absoluteFilePath = pdfPath,
                    fallbackDownloadUrl = null,
                    title = c24PrivacyPolicy,
                    fileName = c24PrivacyPolicy
                )
            }
        }
        viewModel.visibilityFlow.value = false
    }
}
