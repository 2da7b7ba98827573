/*
 * Retrofit service with one suspending POST to the device-status endpoint. It sends a
 * PostUserLockRequest and returns a Response whose body is a PostUserLockResponse.
 */
package de.talrato.c24.base.data.user.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.user.models.PostUserLockRequest;
import de.talrato.c24.base.data.user.models.PostUserLockResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface DeviceService {
    @SkipUrlLogging(safeUrl = "api/device/status/")
    @ErrorHandling
    @POST("api/device/status/")
    @Nullable
    Object checkForUserLock(@Body @NotNull PostUserLockRequest postUserLockRequest, @NotNull Continuation<? super Response<PostUserLockResponse>> continuation);
}
