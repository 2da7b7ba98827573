/*
 * Declares Retrofit suspend-style endpoints for one card, where the Continuation receives the
 * Response. Each endpoint takes the Authorization header and puts logicalCardId in the path. Each
 * also carries a SkipUrlLogging path whose card segment reads {secret}.
 */
package de.talrato.googlepay.network.api;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.Timeout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface GooglePayService {

    /**
     * Returns the raw response with a String body. This call sets neither the ErrorHandling nor
     * the Timeout annotation.
     */
    @GET("api/v3/card/{logicalCardId}/mdes/opc/googlepay/")
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/mdes/opc/googlepay/")
    Object getOpcDetails(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") @NotNull String logicalCardId,
        @NotNull Continuation<? super Response<String>> continuation
    );

    /**
     * Returns a list of strings. This call carries ErrorHandling and a Timeout annotation of 30
     * seconds.
     */
    @ErrorHandling
    @GET("api/v3/card/{logicalCardId}/mdes/tokenuniquereferences/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/mdes/tokenuniquereferences/")
    Object getTokenUniqueReference(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") @NotNull String logicalCardId,
        @NotNull Continuation<? super Response<List<String>>> continuation
    );
}
