/*
 * Downloads the contact book privacy PDF for the ContactBook document type and shows it in the PDF
 * viewer. A localized string names the file and also serves as the viewer title and analytics page
 * name.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

class FetchContactBookPrivacyPdf(
    private val viewModel: PermissionActivationViewModel
) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        val filename =
            viewModel.app.getString(R.string.contact_activation_explanation_contact_book_privacy_link)
        val docType = DocumentType.ContactBook.value
        val pdfFile =
            viewModel.pdfRepository.downloadPdfDocument(docType, filename)

        // A null file or null path skips the viewer without any feedback, and loading is then
        // cleared.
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
