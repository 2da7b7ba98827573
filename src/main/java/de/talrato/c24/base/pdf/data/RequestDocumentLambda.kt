/*
 * Supplies the download request for the document with the given uuid, getting a token on every
 * call first.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

class RequestDocumentLambda(private val repository: PdfRepositoryImpl2, private val uuid: String) : suspend () -> Response<ResponseBody> {

    override suspend operator fun invoke(): Response<ResponseBody> = repository.tokenReceiver.getToken().let { repository.pdfService.requestDocument(it, uuid) }
}
