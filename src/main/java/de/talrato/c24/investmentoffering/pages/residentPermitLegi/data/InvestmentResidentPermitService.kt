/*
 * Retrofit calls of the resident permit legitimation. Start and complete are both POSTs that take
 * the caller's Authorization header value and a request body, and each returns Retrofit's
 * Response. Because of that, a non-success HTTP status arrives in the Response instead of as an
 * exception.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method is suspend, so it has to be called from a coroutine.
 */
interface InvestmentResidentPermitService {
    @SkipUrlLogging(safeUrl = "api/ident/investments-resident-permit/start/ ")
    @POST("api/ident/investments-resident-permit/start/ ")
    suspend fun start(
        @Header("Authorization") authorization: String,
        @Body investmentOfferingResidentPermitStartRequest: InvestmentOfferingResidentPermitStartRequest,
    ): Response<InvestmentOfferingResidentPermitStartResponse>

    /**
     * Unlike start, complete carries the 30-second Timeout annotation.
     */
    @Timeout(unit = TimeUnit.SECONDS, duration = 30)
    @SkipUrlLogging(safeUrl = "api/ident/investments-resident-permit/complete/")
    @POST("api/ident/investments-resident-permit/complete/")
    suspend fun complete(
        @Header("Authorization") authorization: String,
        @Body investmentOfferingResidentPermitCompleteRequest: InvestmentOfferingResidentPermitCompleteRequest,
    ): Response<InvestmentOfferingResidentPermitCompleteResponse>
}
