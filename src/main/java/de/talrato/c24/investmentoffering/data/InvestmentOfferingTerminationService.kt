/*
 * Retrofit declaration of the single call that posts a cancel investment account request,
 * authorized by the caller's Authorization header.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InvestmentOfferingTerminationService {
    @SkipUrlLogging(safeUrl = "api/cancel-investment/")
    @POST("api/cancel-investment/")
    suspend fun postTerminateAccount(
        @Header("Authorization") key: String,
        @Body body: PostCancelInvestmentAccountRequest,
    ): Response<CancelInvestmentAccountResponse>
}
