/*
 * Retrofit suspend endpoint that posts a PIN confirmation body to api/pin-confirmation/ with the
 * given Authorization header. The path has no leading slash, so Retrofit resolves it against the
 * base URL's path. The result comes back as a Response so that callers can check the status.
 */
package de.talrato.c24.platform.notnativefeature.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface NotNativeFeatureService {
    @SkipUrlLogging(safeUrl = "api/pin-confirmation/")
    @POST("api/pin-confirmation/")
    @Nullable
    Object confirmPin(@Header("Authorization") @org.jetbrains.annotations.NotNull String str, @Body @org.jetbrains.annotations.NotNull NotNativeFeatureConfirmPinRequest notNativeFeatureConfirmPinRequest, @org.jetbrains.annotations.NotNull Continuation<? super Response<NotNativeFeatureConfirmPinResponse>> continuation);
}
