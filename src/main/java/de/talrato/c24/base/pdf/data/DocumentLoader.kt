package de.talrato.c24.base.pdf.data

import java.io.File

class DocumentLoader(private val repository: PdfRepositoryImpl2, private val documentId: String) {

    /**
     * The document stored in the document cache as <id>.pdf, null when it is not stored.
     */
    suspend operator fun invoke(): File? = repository.downloadExternalPdf("document", "$documentId.pdf")
}
