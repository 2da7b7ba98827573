/*
 * Declares the Retrofit calls for transfer templates: list, create, delete and update. Each takes
 * the Authorization header value from the caller and returns Retrofit's Response, so HTTP failures
 * reach the caller as status codes rather than exceptions. Create and update send the same
 * TransactionTemplateRequest body, and both answer with a TransactionTemplateDto.
 */
package de.talrato.c24.payment.transactiontemplate.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.payment.transactiontemplate.details.data.TransactionTemplateRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TransactionTemplateService {
    @GET(value = "api/transfer-templates/")
    @SkipUrlLogging( safeUrl = "api/transfer-templates/" )
    suspend fun requestTransactionTemplates(
        @Header(value = "Authorization") token: String,
    ): retrofit2.Response<List<TransactionTemplateDto>>

    /**
     * Only create and update list status 400 under ErrorHandling. The list and delete calls carry
     * no ErrorHandling annotation.
     */
    @POST(value = "api/transfer-templates/")
    @SkipUrlLogging( safeUrl = "api/transfer-templates/" )
    @ErrorHandling( statusCodes = [400] )
    suspend fun createTransactionTemplate(
        @Header(value = "Authorization") token: String,
        @Body() transactionTemplate: TransactionTemplateRequest,
    ): retrofit2.Response<TransactionTemplateDto>

    /**
     * The {uuid} segment is filled from the transactionId argument, while the safeUrl given to
     * SkipUrlLogging writes that segment as {secret}. Response<Unit> means no answer body is read.
     */
    @DELETE(value = "api/transfer-templates/{uuid}/")
    @SkipUrlLogging( safeUrl = "api/transfer-templates/{secret}/" )
    suspend fun deleteTransactionTemplate(
        @Header(value = "Authorization") token: String,
        @Path(value = "uuid") transactionId: String,
    ): retrofit2.Response<Unit>

    /**
     * Uses the same path and placeholder as delete, filled here from transactionTemplateID, and
     * the same {secret} form in safeUrl.
     */
    @PATCH(value = "api/transfer-templates/{uuid}/")
    @SkipUrlLogging( safeUrl = "api/transfer-templates/{secret}/" )
    @ErrorHandling( statusCodes = [400] )
    suspend fun updateTransactionTemplate(
        @Header(value = "Authorization") token: String,
        @Path(value = "uuid") transactionTemplateID: String,
        @Body() transactionTemplateRequest: TransactionTemplateRequest,
    ): retrofit2.Response<TransactionTemplateDto>
}
