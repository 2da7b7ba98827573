/*
 * Retrofit calls of the SOFORT ident for investments. startIdent posts the start request to the v5
 * path and returns the typed start response. completeIdent posts the completion and returns
 * Response<Unit>, so a caller can read only its HTTP status.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data

import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InvestmentSofortIdentService {
    @POST("api/v5/ident/investments/start/")
    @ErrorHandling(statusCodes = [400, 503], sentryReport = false)
    suspend fun startIdent(
        @Header("Authorization") str: String,
        @Body investmentSofortIdentStartRequest: InvestmentSofortIdentStartRequest,
    ): Response<InvestmentSofortIdentStartResponse>

    /**
     * Of the two calls, only completeIdent has the Timeout of 30 seconds and lists NOT_FOUND in
     * ErrorKeys.
     */
    @Timeout(unit = TimeUnit.SECONDS, duration = 30)
    @POST("api/ident/complete/")
    @ErrorKeys(errorKeys = ["NOT_FOUND"])
    suspend fun completeIdent(
        @Header("Authorization") str: String,
        @Body investmentSofortIdentCompleteRequest: InvestmentSofortIdentCompleteRequest,
    ): Response<Unit>
}
