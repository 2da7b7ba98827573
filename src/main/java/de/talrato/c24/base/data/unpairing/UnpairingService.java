/*
 * Retrofit service with one suspending POST that unpairs a device, authorised only by the
 * caller-supplied Authorization header.
 */
package de.talrato.c24.base.data.unpairing;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface UnpairingService {
    /**
     * Sends no body, and the Response<Unit> result means callers read only the HTTP status.
     */
    @SkipUrlLogging(safeUrl = "api/unpair/")
    @POST("api/unpair/")
    @Nullable
    Object unpairDevice(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<Unit>> continuation);
}
