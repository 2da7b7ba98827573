/*
 * Retrofit call that loads the tax exemption order of an applicant, named by its external
 * applicant id in the path, and returns the raw Response with an ExemptionOrderDto body.
 */
package de.talrato.c24.base.data.exemptionOrder

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ExemptionOrderService {
    /**
     * Here safeUrl repeats the request path, with the {externalApplicantId} placeholder left in
     * place.
     */
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/etl/product-api/{externalApplicantId}/tax-exemption")
    @GET(value = "api/etl/product-api/{externalApplicantId}/tax-exemption")
    suspend fun requestExemptionOrder(
        @Header(value = "Authorization") authorization: String,
        @Path(value = "externalApplicantId") externalApplicantId: String,
    ): Response<ExemptionOrderDto>
}
