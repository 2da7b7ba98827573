/*
 * Retrofit definition of the planned-transaction endpoints. Each is a suspending call that takes
 * the Authorization header value first and returns its body wrapped in Response, so non-success
 * statuses are handed back instead of thrown. A new order is posted as a PlannedTransactionDto and
 * an edit as an UpdatePlannedTransactionRequest. Each of the two has its own confirm URL, reached
 * through three methods that differ only in body type: biometrics, password or PIN. Single orders
 * are fetched or deleted by an id in the path, and the upcoming list is fetched with a day count
 * as a query parameter.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDeletionResponse;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionDto;
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse;
import de.talrato.c24.base.data.plannedtransaction.PlannedUpcomingTransactionResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface PlannedTransactionService {
    /**
     * The three create-confirm methods share one URL; Retrofit serializes whichever confirmation
     * type is passed as the body, so the method picked decides which confirmation shape is sent.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    Object confirmBiometricsPlannedTransaction(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionBiometricsConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    /**
     * Update counterpart of the method above: it takes the same biometrics body but posts it to
     * the standing-orders update confirm URL.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    Object confirmBiometricsPlannedTransactionUpdate(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionBiometricsConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    @Nullable
    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    Object confirmPasswordPlannedTransaction(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionPasswordConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    Object confirmPasswordPlannedTransactionUpdate(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionPasswordConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    @Nullable
    @SkipUrlLogging(safeUrl = "api/account/standing-order/confirm/")
    @POST("api/account/standing-order/confirm/")
    Object confirmPinPlannedTransaction(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionPinConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/confirm/")
    @POST("api/standing-orders/update/confirm/")
    Object confirmPinPlannedTransactionUpdate(@Header("Authorization") @NotNull String str,
            @Body @NotNull PlannedTransactionPinConfirmation confirmation,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    /**
     * Retrofit substitutes transactionId into the path and URL-encodes it, so id abc 1 becomes
     * api/standing-orders/abc%201/; the safeUrl attribute writes that segment as {secret} rather
     * than as the id.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/{secret}/")
    @DELETE("api/standing-orders/{transactionId}/")
    Object deletePlannedTransaction(@Header("Authorization") @NotNull String str,
            @Path("transactionId") @NotNull String transactionId,
            @NotNull Continuation<? super Response<PlannedTransactionDeletionResponse>> continuation);

    /**
     * Same URL shape as the delete but sent with GET; the ErrorHandling annotation lists status
     * 404 and sets sentryReport to false.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/{secret}/")
    @ErrorHandling(sentryReport = false, statusCodes = 404)
    @GET("api/standing-orders/{transactionId}/")
    Object requestPlannedTransaction(@Header("Authorization") @NotNull String str,
            @Path("transactionId") @NotNull String transactionId,
            @NotNull Continuation<? super Response<PlannedTransactionDto>> continuation);

    /**
     * futureDays is sent as a query parameter, so 30 requests
     * api/v2/upcoming-transactions/?future_days=30; as a primitive int it is always present.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v2/upcoming-transactions/")
    @GET("api/v2/upcoming-transactions/")
    Object requestPlannedTransactions(@Header("Authorization") @NotNull String str, @Query("future_days") int futureDays,
            @NotNull Continuation<? super Response<PlannedUpcomingTransactionResponse>> continuation);

    /**
     * Creates an order from a full PlannedTransactionDto and returns the same
     * PlannedTransactionResponse type as the confirm calls.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/account/standing-order/")
    @POST("api/account/standing-order/")
    Object savePlannedTransaction(@Header("Authorization") @NotNull String str, @Body @NotNull PlannedTransactionDto plannedTransactionDto,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);

    /**
     * Edits take a separate UpdatePlannedTransactionRequest body and post to their own update URL
     * rather than reusing the create endpoint.
     */
    @Nullable
    @SkipUrlLogging(safeUrl = "api/standing-orders/update/")
    @POST("api/standing-orders/update/")
    Object updatePlannedTransaction(@Header("Authorization") @NotNull String str,
            @Body @NotNull UpdatePlannedTransactionRequest updatePlannedTransactionRequest,
            @NotNull Continuation<? super Response<PlannedTransactionResponse>> continuation);
}
