/*
 * Retrofit suspend endpoint that fetches status.json and returns the raw Response wrapping a
 * ServerStatusResponse. The leading slash makes Retrofit resolve the path against the host root
 * and drop any path in the base URL.
 */
package de.talrato.c24.platform.maintenance.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.platform.maintenance.data.model.ServerStatusResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

@Metadata
public interface ServerStatusService {
    @SkipUrlLogging(safeUrl = "/status.json")
    @ErrorHandling
    @GET("/status.json")
    @Nullable
    Object isUp(@org.jetbrains.annotations.NotNull Continuation<? super Response<ServerStatusResponse>> continuation);
}
