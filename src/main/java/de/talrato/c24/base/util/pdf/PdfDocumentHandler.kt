/*
 * Downloads a document's PDF and, when a local path comes back, opens it in the PDF viewer through
 * AppNavigator. loadPdf is a shortcut to downloadAndOpenPDF.
 */
package de.talrato.c24.base.util.pdf

import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase

class PdfDocumentHandler(
    private val downloadDocumentAndGetAbsolutePathUseCase: DocumentPdfPathUseCase,
    private val navigationDelegate: AppNavigator
) : PdfDocumentLoader {

    override suspend fun loadPdf(
        documentType: DocumentType,
        documentId: String,
        openExternally: Boolean
    ) {
        // The document id doubles as the viewer title, because loadPdf gets no separate title.
        downloadAndOpenPDF(documentType, documentId, documentId, openExternally)
    }

    suspend fun downloadAndOpenPDF(
        documentType: DocumentType,
        documentId: String,
        pdfTitle: String,
        openExternally: Boolean
    ) {
        val path = downloadDocumentAndGetAbsolutePathUseCase.loadPdfPath(documentType, documentId, openExternally)

        // A null path skips navigation: nothing is shown and no error is raised.
        path?.let {
            // pdfTitle fills both of the last two arguments.
            navigationDelegate.navigateToPDFViewer(
                path,
                null,
                pdfTitle,
                pdfTitle
            )
        }
    }
}
