package de.talrato.c24.base.pdf.data

internal class RequestSecciDocumentAction internal constructor(
    private val repository: PdfRepositoryImpl2,
    private val documentId: String,
    private val documentType: String,
) {

    /**
     * The token is read when the action is invoked, so each call uses the repository's current
     * token.
     */
    internal suspend operator fun invoke() = repository.pdfService.requestSecciDocument(
        token = repository.tokenReceiver.token,
        documentId = documentId,
        documentType = documentType
    )
}
