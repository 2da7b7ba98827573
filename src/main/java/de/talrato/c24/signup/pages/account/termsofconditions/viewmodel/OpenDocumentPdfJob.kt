/*
 * Downloads a PDF through the view model's pdfRepository, with the DocumentType's value as the
 * name and documentId as the checksum, then opens the local file in the PDF viewer.
 */
package de.talrato.c24.signup.pages.account.termsofconditions.viewmodel

import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator

class OpenDocumentPdfJob(
    private val viewModel: TermsOfConditionsViewModel,
    private val documentRepository: DocumentType,
    private val documentId: String,
    private val navigationDelegate: AppNavigator
){
    suspend operator fun invoke() {
        val pdfFile = viewModel.pdfRepository.downloadPdfDocument(
            pdfName = documentRepository.value,
            checksum = documentId
        )
        // A null download or path skips navigation silently; documentId also serves as viewer
        // title and file name.
        pdfFile?.absolutePath?.let {
            navigationDelegate.navigateToPDFViewer(
                absoluteFilePath = it,
                fallbackDownloadUrl = null,
                title = documentId,
                fileName = documentId
            )
        }
    }
}
