/*
 * Retrofit calls for the user's accounts and transactions: the internal and external account
 * lists, transaction and authorization-hold details, account and investment pages, the state of a
 * banking provider, and account updates and deletion. Each call returns a raw Response and takes
 * the Authorization value from its caller. Each id in a path appears as {secret} in the form given
 * to SkipUrlLogging.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.account.UpdateBankAccountRequest
import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDto
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.TaggedRequest
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface BankingService {
    /**
     * Both account lists get a 30-second timeout.
     */
    @GET("api/v3/user/me/accounts/internal/")
    @Timeout(
           duration = 30,
           unit = TimeUnit.SECONDS
   )
    @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accounts/internal/"
   )
    suspend fun getInternalBankingAccounts(
        @Header("Authorization") authorization: String,
    ): Response<GetInternalAccountsResponse>

    /**
     * Only the external list declares the UIN_DOWN error key, and through ErrorHandling it lists
     * status 503 with sentryReport off.
     */
    @GET("api/v3/user/me/accounts/external/")
    @ErrorKeys(
           errorKeys = ["UIN_DOWN"]
   )
    @Timeout(
           duration = 30,
           unit = TimeUnit.SECONDS
   )
    @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accounts/external/"
   )
    @ErrorHandling(
           sentryReport = false,
           statusCodes = [503]
   )
    suspend fun getExternalBankingAccounts(
        @Header("Authorization") authorization: String,
    ): Response<GetExternalAccountsResponse>

    @GET("api/v3/user/me/transaction/{transactionId}/")
    @SkipUrlLogging(
           safeUrl = "api/v3/user/me/transaction/{secret}/"
   )
    @ErrorHandling(
           sentryReport = false,
           isActivityErrorSnackBar = true,
           statusCodes = [400, 404],
           unknownErrorSnackBar = true
   )
    /**
     * Retrofit sends the internal flag as the query value true or false, in the same way as in
     * getDataForAccount and updateBankAccount.
     */
    suspend fun getTransactionDetailData(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: String,
        @Query("internal") internal: Boolean,
    ): Response<TransactionDetailDto>

    @GET("api/user/me/authorization-hold/{key}/")
    @SkipUrlLogging(
           safeUrl = "api/user/me/authorization-hold/{secret}"
   )
    @ErrorHandling(
           statusCodes = [404],
           sentryReport = false
   )
    /**
     * Returns the same TransactionDetailDto as a transaction, keyed by the hold's key rather than
     * by a transaction id. Status 404 is the listed code.
     */
    suspend fun getAuthorizationHoldDetailData(
        @Header("Authorization") authorization: String,
        @Path("key") key: String,
    ): Response<TransactionDetailDto>

    @GET("api/v3/user/me/accountpage/{accountNumber}/")
    @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accountpage/{secret}"
   )
    suspend fun getDataForAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Query("internal") internal: Boolean,
    ): Response<GetAccountDetailResponse>

    /**
     * Shares GetAccountDetailResponse with getDataForAccount but takes no internal flag.
     */
    @GET("api/user/me/accounts/external/investments/{investmentIdentifier}/")
    @SkipUrlLogging(
           safeUrl = "api/user/me/accounts/external/investments/{secret}"
   )
    @ErrorHandling
    suspend fun getDataForInvestmentOfferingAccount(
        @Header("Authorization") authorization: String,
        @Path("investmentIdentifier") investmentIdentifier: String,
    ): Response<GetAccountDetailResponse>

    /**
     * The provider type fills the path. This is the only bank interface service path in this
     * interface, and it uses v2.
     */
    @GET("api/km-mw/api/examplecorp/bank-interface-service/v2/financialData/bankingProvider/{type}/state")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v2/financialData/bankingProvider/{secret}/state"
   )
    @ErrorHandling
    suspend fun requestBankingProviderStatus(
        @Header("Authorization") authorization: String,
        @Path("type") type: String,
    ): Response<BankingProviderStatus>

    /**
     * Sends the changes as an UpdateBankAccountRequest body, and the Response<Unit> carries only
     * the status.
     */
    @PATCH("api/user/me/account/{accountNumber}/")
    @SkipUrlLogging(
           safeUrl = "api/user/me/account/{secret}"
   )
    suspend fun updateBankAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Query("internal") internal: Boolean,
        @Body request: UpdateBankAccountRequest,
    ): Response<Unit>

    /**
     * Deletes one account under api/multibanking, keyed by its bank account id rather than its
     * account number. TaggedRequest marks this call as it marks the connection deletion.
     */
    @DELETE("api/multibanking/accounts/{bankAccountId}/")
    @TaggedRequest
    @SkipUrlLogging(
           safeUrl = "api/multibanking/accounts/{secret}"
   )
    suspend fun deleteBankAccount(
        @Header("Authorization") authorization: String,
        @Path("bankAccountId") bankAccountId: String,
    ): Response<Unit>
}
