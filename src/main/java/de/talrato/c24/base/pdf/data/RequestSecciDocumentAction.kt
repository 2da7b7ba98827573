/*
 * Suspending request that obtains a bearer token from the repository's tokenReceiver and then asks
 * its pdfService for an account's document, passing settingId as the urlString parameter.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

internal class RequestSecciDocumentAction internal constructor(
    private val repository: PdfRepositoryImpl2,
    private val accountNumber: String,
    private val settingId: String,
) : suspend () -> Response<ResponseBody> {

    override suspend operator fun invoke(): Response<ResponseBody> = repository.pdfService.requestSecciDocument(
        headerBearer = repository.tokenReceiver.getToken(),
        accountNumber = accountNumber,
        urlString = settingId
    )
}
