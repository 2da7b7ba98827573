/*
 * Downloads the general privacy policy as a PDF and opens it in the viewer. The localized
 * privacy_policy string doubles as filename, title and analytics page name.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

class FetchPrivacyPolicyPdf(
    private val viewModel: PermissionActivationViewModel
) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        val filename = viewModel.app.getString(R.string.privacy_policy)
        val docType = DocumentType.PrivacyPolicy.value
        val pdfFile =
            viewModel.pdfRepository.downloadPdfDocument(docType, filename)

        // With a null result, the viewer is not opened and loading is cleared.
        pdfFile?.absolutePath?.let {
            viewModel.navigationDelegate.navigateToPDFViewer(
                filePath = it,
                linkUrl = null,
                title = filename,
                analyticsPageName = filename
            )
        }

        viewModel.isLoading.value = false
    }
}
