/*
 * Declares the Retrofit endpoint that fetches an instant payment's status by its end-to-end id,
 * returning the body wrapped in a Response so callers check the HTTP outcome themselves.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentLoadingResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@kotlin.Metadata
public interface InstantPaymentService {
    /**
     * The id fills the path segment, while the annotation hands crash reporting a URL pattern that
     * shows that segment as a placeholder instead.
     */
    @GET("api/transactions/{endtoend_id}/status/")
    @SkipUrlLogging(safeUrl = "api/transactions/{secret}/status/")
    @Nullable
    Object requestInstantPaymentStatus(@Header("Authorization") @NotNull String authorization, @Path("endtoend_id") @NotNull String endToEndId, @NotNull Continuation<? super Response<InstantPaymentLoadingResponse>> continuation);
}
