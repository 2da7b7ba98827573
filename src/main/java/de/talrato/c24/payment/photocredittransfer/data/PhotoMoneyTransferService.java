/*
 * Retrofit definition of two suspending calls that share a caller-supplied Authorization header.
 * The first is a GET of api/gini/accesstoken/ yielding an AccessTokenResponse. The second is a
 * body-less POST to api/gini/request-complete/ yielding a GiniUuidResponse. Each result arrives
 * wrapped in Response, so non-success statuses are returned, not thrown.
 */
package de.talrato.c24.payment.photocredittransfer.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface PhotoMoneyTransferService {
    @Nullable
    @GET("api/gini/accesstoken/")
    @SkipUrlLogging(safeUrl = "api/gini/accesstoken/")
    Object requestGiniAccessToken(@Header("Authorization") @NotNull String str, @NotNull Continuation<? super Response<AccessTokenResponse>> continuation);

    @Nullable
    @ErrorHandling
    @POST("api/gini/request-complete/")
    @SkipUrlLogging(safeUrl = "api/gini/request-complete/")
    Object requestGiniUuid(@Header("Authorization") @NotNull String str, @NotNull Continuation<? super Response<GiniUuidResponse>> continuation);
}
