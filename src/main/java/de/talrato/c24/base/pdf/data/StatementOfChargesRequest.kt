package de.talrato.c24.base.pdf.data

internal class StatementOfChargesRequest internal constructor(
    private val repository: PdfRepositoryImpl2,
    private val year: String,
) {
    /**
     * The year is passed on unchecked, and the token is read at call time.
     */
    internal suspend operator fun invoke() = repository.pdfService.getStatementOfChargesForYear(
        headerBearer = repository.tokenReceiver.token,
        year = year
    )
}
