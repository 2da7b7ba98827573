/*
 * Supplies a document request by id that calls the PDF service without getting a token first.
 */
package de.talrato.c24.base.pdf.data

import okhttp3.ResponseBody
import retrofit2.Response

class UnauthorizedDocumentLambda(private val repository: PdfRepositoryImpl2, private val id: String) : suspend () -> Response<ResponseBody> {

    override suspend operator fun invoke(): Response<ResponseBody> = repository.pdfService.requestDocumentUnauthorized(id)
}
