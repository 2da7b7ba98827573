/*
 * Declares the Retrofit calls for budgets: create, update and delete one budget, read its history,
 * and read the budget overview. Each call takes the Authorization header and returns a Response to
 * check for success. The two reads also accept a Cache-Control header, which is left out when
 * null.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetDto
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity
import de.talrato.c24.insights.data.budgets.BudgetEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BudgetService {
    /**
     * Posts the new budget and returns the server's BudgetDto; the trailing slash in the path is
     * sent as written.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/budgets/")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v1/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/"])
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/")
    suspend fun requestBudgetCreation(
        @Header("Authorization") auth: String,
        @Body budgetDto: BudgetDto,
    ): Response<BudgetDto>

    /**
     * Deletes under the v1 path. Response<Unit> discards any body, so success is read from the
     * status code alone. The budgetId is percent-encoded into the path.
     */
    @DELETE("api/km-mw/api/c24bank/bank-interface-service/v1/budgets/{budgetId}/")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v1/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/"])
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/budgets/{secret}/")
    suspend fun requestBudgetDeletion(
        @Header("Authorization") auth: String,
        @Path("budgetId") budgetId: String,
    ): Response<Unit>

    /**
     * The body is the budget's history as a list of BudgetEntity; a null cacheControl leaves the
     * header out.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/budgets/{budgetId}/history/")
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/{secret}/history/")
    suspend fun requestBudgetHistory(
        @Header("Authorization") auth: String,
        @Header("Cache-Control") cacheControl: String?,
        @Path("budgetId") budgetId: String,
    ): Response<List<BudgetEntity>>

    /**
     * Replaces the budget with the given id by the body. Parameter order does not matter to
     * Retrofit, since the annotations place each value.
     */
    @PUT("api/km-mw/api/c24bank/bank-interface-service/v2/budgets/{budgetId}/")
    @UrlPrefixPattern(urlPrefix = ["api/km-mw/api/c24bank/bank-interface-service/v1/budgets/", "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/"])
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/{secret}/")
    suspend fun requestBudgetUpdate(
        @Header("Authorization") auth: String,
        @Body budgetDto: BudgetDto,
        @Path("budgetId") budgetId: String,
    ): Response<BudgetDto>

    /**
     * Loads all budgets as one BudgetOverviewEntity, with an optional Cache-Control header.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/budgets/")
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/budgets/")
    suspend fun requestBudgetsOverview(
        @Header("Authorization") auth: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<BudgetOverviewEntity>
}
