/*
 * Retrofit declarations for the investment re-legitimation: starting an ident and reading an
 * offer's ident state. Both are authorized by the caller's header and take no Content-Type
 * argument.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentStateResponse
import de.talrato.c24.investmentoffering.pages.videoident.data.InvestmentOfferIdentStartRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface InvestmentRelegiService {
    @SkipUrlLogging(safeUrl = "api/v5/ident/investments/start/")
    @POST("api/v5/ident/investments/start/")
    suspend fun identStart(
        @Header("Authorization") key: String,
        @Body request: InvestmentOfferIdentStartRequest,
    ): Response<IdentStartResponse>

    /**
     * The safe url given to SkipUrlLogging has no {offerId} placeholder, unlike the request path.
     */
    @SkipUrlLogging(safeUrl = "api/investment-offer/secret/")
    @GET("api/investment-offer/{offerId}/")
    suspend fun requestIdentState(
        @Header("Authorization") key: String,
        @Path("offerId") offerId: String,
    ): Response<GetIdentStateResponse>
}
