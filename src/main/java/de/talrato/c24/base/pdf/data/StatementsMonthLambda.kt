/*
 * Supplies a repeatable statements request: each call gets a token, then asks the PDF service with
 * the stored timeline, numeric id and formatted month.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

class StatementsMonthLambda(
    private val repository: PdfRepositoryImpl2,
    private val timeline: String?,
    private val uuid: Int,
    private val formattedMonth: String
) : suspend () -> Response<ResponseBody> {

    /**
     * A null timeline is passed on unchanged.
     */
    override suspend operator fun invoke(): Response<ResponseBody> = repository.tokenReceiver.getToken().let {
        repository.pdfService.requestAvailableAccountStatements(
            it,
            timeline,
            uuid,
            formattedMonth
        )
    }
}
