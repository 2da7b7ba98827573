package de.talrato.c24.base.pdf.data

class DocumentPdfExists(private val repository: PdfRepositoryImpl2, private val documentId: String) {

    /**
     * Whether the document is already stored in the document cache as <id>.pdf.
     */
    suspend operator fun invoke(): Boolean = repository.downloadExternalPdf("document", "$documentId.pdf") != null
}
