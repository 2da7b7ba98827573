/*
 * Retrofit endpoints for bank quick links, the user bank accounts and paged bank search. Each
 * suspend call sends the authorization string as given in the Authorization header and returns a
 * Response. A non-2xx status therefore comes back as a value rather than an exception.
 */
package de.talrato.c24.multibanking.base.network

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.multibanking.base.data.importbank.BankQuickSearch
import de.talrato.c24.multibanking.base.data.importbank.SearchedBank
import de.talrato.c24.multibanking.base.data.importbank.SsoUserBankAccounts
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BankQuickLinkService {
    /**
     * Paths are relative, with a trailing slash, and are resolved against the Retrofit base URL.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/banks/quicklinks/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/banks/quicklinks/")
    suspend fun getBankQuickLinks(
        @Header("Authorization") authorization: String,
    ): Response<BankQuickSearch>

    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/user/c24UserBankAccounts/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/user/c24UserBankAccounts/")
    suspend fun getC24UserBankAccounts(
        @Header("Authorization") authorization: String,
    ): Response<SsoUserBankAccounts>

    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/banks/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = [503, 500], unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/banks/")
    suspend fun searchBanks(
        @Header("Authorization") authorization: String,
        @Query("search") search: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Query("bankgroupid") bankGroupId: String?,
    ): Response<SearchedBank>
}
