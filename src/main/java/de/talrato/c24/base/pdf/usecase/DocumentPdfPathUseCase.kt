/*
 * Turns a document type and label into a local absolute path by asking the PDF data source for the
 * file.
 */
package de.talrato.c24.base.pdf.usecase

import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.pdf.data.PdfDataSource
import java.io.File

class DocumentPdfPathUseCase(
    private val pdfRepository: PdfDataSource
) {

    suspend fun loadPdfPath(
        documentType: DocumentType,
        fileLabel: String,
        useTempFolder: Boolean,
    ): String? {
        // Without the temp folder the document is fetched with downloadPdfDocument; otherwise
        // requestDocumentFile is used.
        val targetFile = if (!useTempFolder) {
            pdfRepository.downloadPdfDocument(
                documentType.value,
                fileLabel
            )
        } else {
            pdfRepository.requestDocumentFile(
                documentType.value,
                fileLabel
            )
        }

        // A null result gives null; a non-null result that is not a File throws
        // ClassCastException.
        return targetFile?.let { file -> (file as File).absolutePath } ?: return null
    }

    /**
     * Downloads the document of the given type under the given label and returns its local path.
     * A missing file throws.
     */
    suspend operator fun invoke(documentType: String, fileLabel: String): String =
        (pdfRepository.downloadPdfDocument(documentType, fileLabel) as File).absolutePath
}
