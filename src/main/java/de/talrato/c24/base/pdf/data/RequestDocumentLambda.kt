package de.talrato.c24.base.pdf.data

class RequestDocumentLambda(private val repository: PdfRepositoryImpl2, private val uuid: String) {

    /**
     * The token is obtained anew on each call before the request.
     */
    suspend operator fun invoke() = repository.tokenReceiver.getToken().let { repository.pdfService.requestDocument(it, uuid) }
}
