package de.talrato.c24.account.data.accountPlanChange.service

import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeResponse
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeStartResponse
import de.talrato.c24.account.data.accountPlanChange.data.GetAccountPlansResponse
import de.talrato.c24.account.data.accountPlanChange.data.GetSellingPropositionsDto
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeCompleteRequest
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeStartRequest
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.base.network.annotations.UrlPrefixPattern
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit API for account plan changes, in the form Kotlin suspend functions take when seen from
 * Java: each method gets a Continuation as its last parameter and returns either the result or the
 * coroutine suspension marker, which is why the return type is a nullable Object. Results are
 * wrapped in Response, so a non-2xx status arrives as a Response the caller must inspect rather
 * than as a thrown exception. authToken is sent verbatim as the Authorization header, so it must
 * already be in the exact header form the server expects. Each safeUrl repeats its request path
 * exactly and must change together with it. The cancel call returns Response<Unit>, so no response
 * body is used.
 */
interface AccountPlanChangeService {
    /**
     * Fetches the account plans available to the user.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/")
    @TracedRequest
    @GET("api/user/me/account-plans/")
    suspend fun getAvailableAccountPlans(
        @Header("Authorization") authToken: String,
    ): Response<GetAccountPlansResponse>

    /**
     * Cancels a pending account plan downgrade.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/change/")
    @UrlPrefixPattern(urlPrefix = ["api/user/me/account-plans/", "api/user/me/current-account-plan/cashback", "api/v4/user/me/cards/"])
    @DELETE("api/user/me/account-plans/change/")
    suspend fun cancelPendingAccountPlanDowngrade(
        @Header("Authorization") authToken: String,
    ): Response<Unit>

    /**
     * Requests the selling propositions of the account plans.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/selling-propositions/")
    @TracedRequest
    @ErrorHandling
    @GET("api/user/me/account-plans/selling-propositions/")
    suspend fun requestSellingPropositions(
        @Header("Authorization") authToken: String,
    ): Response<List<GetSellingPropositionsDto>>

    /**
     * Completes an account plan change.
     *
     * @param authToken                    value of the Authorization header
     * @param postAccountPlanChangeRequest request to complete the account plan change
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/account-plans/change/complete/")
    @POST("api/v2/user/me/account-plans/change/complete/")
    suspend fun completeAccountPlanChange(
        @Header("Authorization") authToken: String,
        @Body postAccountPlanChangeRequest: PostAccountPlanChangeCompleteRequest,
    ): Response<AccountPlanChangeResponse>

    /**
     * Starts an account plan change.
     *
     * @param postAccountPlanChangeRequest request to start the account plan change
     * @param authToken                    value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/account-plans/change/start/")
    @UrlPrefixPattern(urlPrefix = ["api/user/me/account-plans/", "api/user/me/current-account-plan/cashback", "api/v4/user/me/cards/"])
    @ErrorKeys(errorKeys = ["IN_ARREARS", "LIMIT_REACHED", "IN_SEIZURE", "HAS_PENDING_TAX_PAYMENT"])
    @POST("api/v2/user/me/account-plans/change/start/")
    suspend fun startAccountPlanChange(
        @Header("Authorization") authToken: String,
        @Body postAccountPlanChangeRequest: PostAccountPlanChangeStartRequest,
    ): Response<AccountPlanChangeStartResponse>
}
