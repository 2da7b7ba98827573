/*
 * Declares the Retrofit calls of the bank interface service: fetching user keys, importing a bank,
 * updating or healing one or all bank connections, and answering, confirming or skipping the tasks
 * of a running process. Every call passes the caller's Authorization value through unchanged as a
 * header. Each endpoint also carries SkipUrlLogging, whose safeUrl repeats the path with {secret}
 * in place of the process and task ids. Calls typed Response<Unit> hand the HTTP status back to
 * the caller. Calls typed BankDataResponse return the parsed body and, as Retrofit does for
 * suspend functions, throw HttpException on a non-2xx status.
 */
package de.talrato.c24.multibanking.base.network

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.multibanking.base.data.BankData
import de.talrato.c24.multibanking.base.data.BankDataResponse
import de.talrato.c24.multibanking.base.data.BankUpdateData
import de.talrato.c24.multibanking.base.data.UserInput
import de.talrato.c24.multibanking.base.data.login.UserKeysResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All paths have no leading slash, so Retrofit resolves them against the path of the configured
 * base URL.
 */
interface FinancialProcessService {
    /**
     * The request carries only the Authorization header, with no body and no path id.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/userkeys/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/userkeys/")
    suspend fun getUserKeys(
        @Header("Authorization") authorization: String,
    ): Response<UserKeysResponse>

    /**
     * healAll and updateAll send no body and name no connection. healSingle and updateSingle send
     * a BankUpdateData body instead.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healAll/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healAll/")
    suspend fun healAllBankConnections(
        @Header("Authorization") token: String,
    ): BankDataResponse

    /**
     * The BankUpdateData is serialized as the request body by whatever converter the Retrofit
     * instance uses.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healSingle/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healSingle/")
    suspend fun healSingleBankConnection(
        @Header("Authorization") token: String,
        @Body requestBody: BankUpdateData,
    ): BankDataResponse

    /**
     * Same shape as the single-connection calls, but the body is a BankData and the action segment
     * is import.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/import/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/import/")
    suspend fun importBank(
        @Header("Authorization") token: String,
        @Body bankData: BankData,
    ): BankDataResponse

    /**
     * This is the only call under v2. processId and taskId are put into the path as given, and the
     * UserInput goes out as the body.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/processes/{processId}/tasks/{taskId}/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/processes/{secret}/tasks/{secret}/")
    suspend fun sendUserInputV2(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
        @Path("taskId") taskId: String,
        @Body userInput: UserInput,
    ): Response<Unit>

    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/skipAll/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = [503, 500], unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/skipAll/")
    suspend fun skipAllTasks(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
        @Path("taskId") taskId: String,
    ): Response<Unit>

    /**
     * This variant has no task segment, so the request goes to
     * .../processes/{processId}/tasks/skipAll/.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/skipAll/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = [503, 500], unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/skipAll/")
    suspend fun skipAllTasks(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
    ): Response<Unit>

    /**
     * Follows the same pair pattern as skipAllTasks, with skipNext as the last path segment.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/skipNext/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = [503, 500], unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/skipNext/")
    suspend fun skipNextTask(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
        @Path("taskId") taskId: String,
    ): Response<Unit>

    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/skipNext/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = [503, 500], unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/skipNext/")
    suspend fun skipNextTask(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
    ): Response<Unit>

    /**
     * Same shape as healAllBankConnections: a POST without a body that returns the parsed
     * BankDataResponse.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateAll/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateAll/")
    suspend fun updateAllAccounts(
        @Header("Authorization") token: String,
    ): BankDataResponse

    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateSingle/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateSingle/")
    suspend fun updateSingleAccount(
        @Header("Authorization") token: String,
        @Body requestBody: BankUpdateData,
    ): BankDataResponse

    /**
     * Confirms a task without sending a body. The only result is the status inside Response<Unit>.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/userConfirm/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/userConfirm/")
    suspend fun userConfirm(
        @Header("Authorization") authorization: String,
        @Path("processId") processId: String,
        @Path("taskId") taskId: String,
    ): Response<Unit>
}
