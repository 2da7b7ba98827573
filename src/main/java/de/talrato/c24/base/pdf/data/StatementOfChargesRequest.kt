/*
 * Suspending request for one year's statement of charges, sent with a token obtained from the
 * repository's tokenReceiver at call time.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

internal class StatementOfChargesRequest internal constructor(
    private val repository: PdfRepositoryImpl2,
    private val year: String,
) : suspend () -> Response<ResponseBody> {
    override suspend operator fun invoke(): Response<ResponseBody> = repository.pdfService.getStatementOfChargesForYear(
        headerBearer = repository.tokenReceiver.getToken(),
        year = year
    )
}
