/*
 * Retrofit suspend endpoints for creating a pocket and for loading the information needed before
 * creation. Every call takes the Authorization header value first and a Kotlin Continuation last.
 * The returned Object is either the response or the coroutine suspension marker.
 */
package de.talrato.c24.account.data.pockets.service;

import de.talrato.c24.account.data.pockets.data.PostPocketCreationRequest;
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoResponse;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.pockets.data.PocketDto;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface PocketCreationService {
    @POST("api/pockets/")
    @SkipUrlLogging(safeUrl = "api/pockets/")
    @ErrorKeys(errorKeys = {"LIMIT_REACHED_TODAY", "SANITIZEVALIDATE", "LIMIT_REACHED"})
    @Nullable
    Object createPocket(@Header("Authorization") @NotNull String authorization, @Body @NotNull PostPocketCreationRequest postPocketCreationRequest, @NotNull Continuation<? super Response<PocketDto>> continuation);

    /**
     * The body is a list, so the server can return several creation-info entries in one response.
     */
    @GET("api/pocket-creation-info/")
    @SkipUrlLogging(safeUrl = "api/pocket-creation-info/")
    @ErrorHandling
    @Nullable
    Object requestPocketCreationInfo(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<PocketCreationInfoResponse>>> continuation);
}
