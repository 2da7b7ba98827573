package de.talrato.c24.base.pdf.usecase

import de.talrato.c24.base.data.documents.DocumentType
import de.talrato.c24.base.pdf.data.PdfDataSource

class DocumentPdfPathUseCase(
    private val pdfRepository: PdfDataSource
) {

    suspend fun loadPdfPath(
        documentType: DocumentType,
        fileLabel: String,
        useTempFolder: Boolean,
    ): String? {
        // useTempFolder picks requestDocumentFile; otherwise the document is loaded through
        // downloadPdfDocument.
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

        // Null when no file comes back; exceptions are not caught here.
        return targetFile?.let { file -> file.absolutePath } ?: return null
    }
}
