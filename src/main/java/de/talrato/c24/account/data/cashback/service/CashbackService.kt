/*
 * Retrofit interface for the cashback data: monthly points transactions, partners, partner icons
 * and the monthly overview. Every call takes the Authorization header value and returns a Response
 * wrapper, so callers check isSuccessful and the body themselves, as
 * RequestCashbackPartnerIconsUseCase does.
 */
package de.talrato.c24.account.data.cashback.service

import de.talrato.c24.base.account.cashback.data.cashback.CashbackMonthlyPointsDto
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.cashback.CashbackPartnerIconDto
import de.talrato.c24.base.data.cashback.GetMonthlyCashbackTransactionsResponse
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerDto
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CashbackService {
    /**
     * The month id travels as an Int path segment, which is why GetCashbackMonthTransactionUseCase
     * converts its string id with toInt. Offset and limit are query parameters, so a month's
     * transactions arrive one slice at a time.
     */
    @GET("api/v3/cashback/transactions/month/{monthId}/")
    @SkipUrlLogging(safeUrl = "api/v3/cashback/transactions/month/{monthId}/")
    suspend fun getMonthlyCashbackTransactions(
        @Header("Authorization") token: String,
        @Path("monthId") monthId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<GetMonthlyCashbackTransactionsResponse>

    /**
     * Returns the partner list in one response, without offset or limit.
     */
    @GET("api/cashback/partners/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/cashback/partners/")
    suspend fun getCashbackPartners(
        @Header("Authorization") token: String,
    ): Response<List<CashbackPartnerDto>>

    /**
     * RequestCashbackPartnerIconsUseCase calls this, drops entries whose toModel gives null, and
     * stores the rest.
     */
    @TracedRequest
    @GET("api/content/cashback-partner-icons/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/content/cashback-partner-icons/")
    suspend fun getCashbackPartnerIcons(
        @Header("Authorization") token: String,
    ): Response<List<CashbackPartnerIconDto>>

    /**
     * One entry per month of points, as a list in a single response.
     */
    @GET("api/v2/cashback/transactions/overview/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/v2/cashback/transactions/overview/")
    suspend fun getMonthlyCashbackOverviewData(
        @Header("Authorization") token: String,
    ): Response<List<CashbackMonthlyPointsDto>>
}
