/*
 * Retrofit calls to the bank interface service for connected external banks. They list and delete
 * bank connections, find which banking APIs a bank, a connection or the user has, and list or skip
 * running processes. Each call with an id in its path puts {secret} there in the form given to
 * SkipUrlLogging. Several calls set their own timeout or error handling through annotations.
 */
package de.talrato.c24.base.data.bankconnections

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.banking.BankConnections
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TaggedRequest
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FinDataNetworkService {
    /**
    * Has its own 30 second timeout, set through Timeout.
    */
    @GET("api/km-mw/api/examplecorp/bank-interface-service/v1/financialData/bankConnections/")
    @Timeout(
           duration = 30,
           unit = TimeUnit.SECONDS
   )
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/financialData/bankConnections/"
   )
    suspend fun getBankConnections(
        @Header("Authorization") authorization: String,
    ): Response<BankConnections>

    @GET("api/km-mw/api/examplecorp/bank-interface-service/v1/processes/")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/processes/"
   )
    /**
     * Both calls in this service that carry ErrorHandling list status codes 503 and 500, turn on
     * the network and unknown error snack bars, and set sentryReport to false.
     */
    @ErrorHandling(
           networkErrorSnackBar = true,
           sentryReport = false,
           statusCodes = [503, 500],
           unknownErrorSnackBar = true
   )
    suspend fun getRunningProcessesForUser(
        @Header("Authorization") authorization: String,
        @Query("status") status: UserProcessStatus,
    ): Response<Processes>

    @GET("api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByBank/{bankId}/")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByBank/{secret}/"
   )
    /**
     * Returns the body itself rather than a Response, so with Retrofit a non-2xx status throws an
     * HttpException at the caller. The same holds for the two searches below.
     */
    suspend fun getBankingApiTypesByBankId(
        @Header("Authorization") authorization: String,
        @Path("bankId") bankId: String,
    ): BankingApiForBank

    @GET("api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByUserBankConnection/{bankConnectionId}/")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByUserBankConnection/{secret}/"
   )
    suspend fun getBankingApiTypesByBankConnection(
        @Header("Authorization") authorization: String,
        @Path("bankConnectionId") bankConnectionId: String,
    ): BankingApiForBank

    @GET("api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByUser/")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/bankingApi/searchByUser/"
   )
    suspend fun getBankingApiForUser(
        @Header("Authorization") authorization: String,
    ): BankingApiForUser

    /**
     * Unlike the other calls, this path lies under api/multibanking rather than under the bank
     * interface service.
     */
    @POST("api/multibanking/processes/{processId}/tasks/skipAll/")
    @SkipUrlLogging(
           safeUrl = "api/multibanking/processes/{secret}/tasks/skipAll/"
   )
    @ErrorHandling(
           networkErrorSnackBar = true,
           sentryReport = false,
           statusCodes = [503, 500],
           unknownErrorSnackBar = true
   )
    /**
     * Returns Response<Unit>, so only the status tells whether skipping the tasks worked.
     */
    suspend fun cancelRunningProcess(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
    ): Response<Unit>

    @DELETE("api/km-mw/api/examplecorp/bank-interface-service/v1/financialData/bankConnections/{bankConnectionId}/")
    @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v1/financialData/bankConnections/{secret}/"
   )
    /**
     * Deletion gets 60 seconds, twice the timeout of the connection list.
     */
    @Timeout(
           duration = 60,
           unit = TimeUnit.SECONDS
   )
    @TaggedRequest
    suspend fun deleteBankConnection(
        @Header("Authorization") authorization: String,
        @Path("bankConnectionId") bankConnectionId: String,
    ): Response<Unit>
}
