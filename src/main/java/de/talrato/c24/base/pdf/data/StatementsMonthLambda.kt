package de.talrato.c24.base.pdf.data

class StatementsMonthLambda(
    private val repository: PdfRepositoryImpl2,
    private val timeline: String?,
    private val uuid: Int,
    private val formattedMonth: String
) {

    /**
     * A token is fetched on every invoke, so each call uses the current token.
     */
    suspend operator fun invoke() = repository.tokenReceiver.getToken().let {
        repository.pdfService.requestAvailableAccountStatements(
            it,
            timeline,
            uuid,
            formattedMonth
        )
    }
}
