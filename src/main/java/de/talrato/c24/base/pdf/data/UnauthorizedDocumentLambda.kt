package de.talrato.c24.base.pdf.data

class UnauthorizedDocumentLambda(private val repository: PdfRepositoryImpl2, private val id: String) {

    /**
     * No token is fetched; the request is sent without one.
     */
    suspend operator fun invoke() = repository.pdfService.requestDocumentUnauthorized(id)
}
