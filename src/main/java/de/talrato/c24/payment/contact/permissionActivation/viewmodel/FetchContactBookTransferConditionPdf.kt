/*
 * Fetches the bank-transfer conditions PDF of the contact book, using the ContactBookBankTransfer
 * document type, and opens it in the PDF viewer. One localized string supplies the filename, the
 * title and the analytics page name.
 */
package de.talrato.c24.payment.contact.permissionActivation.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.documents.DocumentType

class FetchContactBookTransferConditionPdf(
    private val viewModel: PermissionActivationViewModel
) {

    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        val filename =
            viewModel.app.getString(R.string.contact_activation_explanation_contact_book_transfer_condition_link)
        val docType = DocumentType.ContactBookBankTransfer.value
        val pdfFile =
            viewModel.pdfRepository.downloadPdfDocument(docType, filename)

        // When the download gives no file, nothing opens and only the loading flag is reset.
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
