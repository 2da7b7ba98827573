/*
 * Retrofit API for smart hints. One GET fetches the list for the caller identified by the
 * Authorization header, and one PATCH updates a single hint by its id.
 */
package de.talrato.c24.platform.data;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

@Metadata
public interface HintsService {
    /**
     * Both methods are Kotlin suspend functions: the trailing Continuation lets coroutines call
     * them, and Response exposes the status and headers alongside the body.
     */
    @SkipUrlLogging(safeUrl = "api/user/tipp/")
    @ErrorHandling
    @GET("api/user/tipp/")
    @Nullable
    Object getHints(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<SmartHintsDto>>> continuation);

    /**
     * With Response<Unit>, the caller learns whether the call succeeded from the status alone, not
     * from a body.
     */
    @SkipUrlLogging(safeUrl = "api/user/tipp/{secret}/")
    @PATCH("api/user/tipp/{hintId}/")
    @Nullable
    Object patchHint(@Header("Authorization") @NotNull String authorization, @Path("hintId") long hintId, @Body @NotNull PatchSmartHintRequest patchSmartHintRequest, @NotNull Continuation<? super Response<Unit>> continuation);
}
