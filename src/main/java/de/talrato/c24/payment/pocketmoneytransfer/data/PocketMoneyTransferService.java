/*
 * Retrofit interface for two POST endpoints that create either a standing order or a one-off
 * transaction for a pocket or account number. Each call sends an Authorization header and a
 * PostPocketTransferRequest body. The methods are Kotlin suspend functions, so callers receive a
 * Response<Unit> through the continuation. Only the response status carries information, since
 * there is no body.
 */
package de.talrato.c24.payment.pocketmoneytransfer.data;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

@Metadata
public interface PocketMoneyTransferService {
    /**
     * The logged URL swaps the pocket or account number for a placeholder, which keeps that number
     * out of URL logs.
     */
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/standing-order/")
    @POST("api/pockets/{pocketOrAccountNumber}/standing-order/")
    @ErrorHandling
    @Nullable
    Object createPocketStandingOrder(@NotNull @Header("Authorization") String str, @NotNull @Path("pocketOrAccountNumber") String str2, @NotNull @Body PostPocketTransferRequest postPocketTransferRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/transaction/")
    @POST("api/pockets/{pocketOrAccountNumber}/transaction/")
    @ErrorHandling
    @Nullable
    Object createPocketTransaction(@NotNull @Header("Authorization") String str, @NotNull @Path("pocketOrAccountNumber") String str2, @NotNull @Body PostPocketTransferRequest postPocketTransferRequest, @NotNull Continuation<? super Response<Unit>> continuation);
}
