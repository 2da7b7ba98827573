/*
 * Retrofit interface for bank-connection actions and process tasks. The import, update and heal
 * calls POST to bankConnections/actions and return a BankDataResponse directly. The task calls
 * (send input, confirm, skip all, skip next) POST to processes/{processId}/tasks and return
 * Response<Unit>, so only their status matters. Every call is a suspend function taking the
 * Authorization header value. In each task route's SkipUrlLogging safeUrl, the process and task
 * ids are swapped for {secret} placeholders.
 */
package de.talrato.c24.multibanking.base.network;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.multibanking.base.data.BankData;
import de.talrato.c24.multibanking.base.data.BankDataResponse;
import de.talrato.c24.multibanking.base.data.BankUpdateData;
import de.talrato.c24.multibanking.base.data.UserInput;
import de.talrato.c24.multibanking.base.data.login.UserKeysResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface FinancialProcessService {
    /**
     * Wrapped in Response, so a non-2xx reply comes back as a value rather than an exception;
     * UserInputRepository.getUserKeys yields the same UserKeysResponse type.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v1/userkeys/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/userkeys/")
    @NotNull
    Object getUserKeys(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<UserKeysResponse>> continuation);

    /**
     * Returns an unwrapped BankDataResponse, so Retrofit throws HttpException on a non-2xx status
     * instead of returning it; the request has no body.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healAll/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healAll/")
    @Nullable
    Object healAllBankConnections(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super BankDataResponse> continuation);

    /**
     * Same form as healAll, plus a BankUpdateData body serialized by the configured converter.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healSingle/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/healSingle/")
    @Nullable
    Object healSingleBankConnection(@Header("Authorization") @NotNull String authorization, @Body @NotNull BankUpdateData bankUpdateData, @NotNull Continuation<? super BankDataResponse> continuation);

    /**
     * Its body is BankData rather than BankUpdateData, and it is the only call here that takes
     * that type.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/import/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/import/")
    @Nullable
    Object importBank(@Header("Authorization") @NotNull String authorization, @Body @NotNull BankData bankData, @NotNull Continuation<? super BankDataResponse> continuation);

    /**
     * The only v2 route here: processId and taskId fill the path, and the UserInput body carries
     * what the user entered. Response<Unit> means success is read from the status code alone.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v2/processes/{processId}/tasks/{taskId}/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/processes/{secret}/tasks/{secret}/")
    @NotNull
    Object sendUserInputV2(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @Path("taskId") @NotNull String taskId, @Body @NotNull UserInput userInput, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * skipAll and skipNext each come in two overloads, one with a task id in the path and one
     * without it that goes straight to tasks/skipAll or tasks/skipNext. All four skip routes carry
     * ErrorHandling with statuses 503 and 500, both snackbar flags on and the report flag off.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/skipAll/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = {503, 500}, unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/skipAll/")
    @NotNull
    Object skipAllTasks(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @Path("taskId") @NotNull String taskId, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Task-less form with only processId in the path; UserInputRepository has a matching overload
     * that takes a String process id.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/skipAll/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = {503, 500}, unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/skipAll/")
    @NotNull
    Object skipAllTasks(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Skips a single task, with the same overload pattern and error settings as skipAllTasks.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/skipNext/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = {503, 500}, unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/skipNext/")
    @NotNull
    Object skipNextTask(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @Path("taskId") @NotNull String taskId, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Task-less skipNext, with processId alone in the path.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/skipNext/")
    @ErrorHandling(networkErrorSnackBar = true, sentryReport = false, statusCodes = {503, 500}, unknownErrorSnackBar = true)
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/skipNext/")
    @NotNull
    Object skipNextTask(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Like healAll, it has no body and returns an unwrapped BankDataResponse, so a failing status
     * surfaces as a thrown exception.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateAll/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateAll/")
    @Nullable
    Object updateAllAccounts(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super BankDataResponse> continuation);

    /**
     * Single-connection form taking a BankUpdateData body, the same body type as
     * healSingleBankConnection.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateSingle/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/bankConnections/actions/updateSingle/")
    @Nullable
    Object updateSingleAccount(@Header("Authorization") @NotNull String authorization, @Body @NotNull BankUpdateData bankUpdateData, @NotNull Continuation<? super BankDataResponse> continuation);

    /**
     * Confirms a task without a body, and the status alone signals the outcome through
     * Response<Unit>. Unlike the skip routes, it has no ErrorHandling annotation.
     */
    @POST("api/km-mw/api/c24bank/bank-interface-service/v1/processes/{processId}/tasks/{taskId}/userConfirm/")
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v1/processes/{secret}/tasks/{secret}/userConfirm/")
    @NotNull
    Object userConfirm(@Header("Authorization") @NotNull String authorization, @Path("processId") @NotNull String processId, @Path("taskId") @NotNull String taskId, @NotNull Continuation<? super Response<Unit>> continuation);
}
