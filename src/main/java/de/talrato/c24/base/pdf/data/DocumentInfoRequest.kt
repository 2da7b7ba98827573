package de.talrato.c24.base.pdf.data

class DocumentInfoRequest(private val repository: PdfRepositoryImpl2, private val documentType: String) {

    /**
     * The info of the current document of the type; null when the reply has no body.
     */
    suspend operator fun invoke(): DocumentInfo? =
        repository.pdfService.requestDocumentInfo(repository.tokenReceiver.getToken(), documentType).body()
}
