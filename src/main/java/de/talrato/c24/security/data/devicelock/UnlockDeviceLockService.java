/*
 * Declares the HTTP calls used to check and lift a device lock, as Retrofit POST endpoints that
 * each send one request object as the body. Each method takes a Continuation and returns Object,
 * which is how a Kotlin suspend function looks from Java, so the caller suspends until the reply
 * arrives. Results come back wrapped in retrofit2.Response, so callers must check the HTTP status
 * and body themselves, since Retrofit does not throw for non-2xx codes here. Paths have no leading
 * slash, so Retrofit resolves them relative to the configured base URL.
 */
package de.talrato.c24.security.data.devicelock;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.accountIdent.CheckPendingRequest;
import de.talrato.c24.base.data.accountIdent.CheckPendingResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.security.data.devicelock.requests.PostDeviceLockStatusRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockCompleteRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockConfirmSmsRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentCompleteRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentStartRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPasswordRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPhoneNumberRequest;
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPinRequest;
import de.talrato.c24.security.data.devicelock.responses.DeviceLockStatusResponse;
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockCompleteResponse;
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentCompleteResponse;
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentStartResponse;
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface UnlockDeviceLockService {
    /**
     * Uses the shared ident check-pending path rather than a device-unlock one, and takes
     * CheckPendingRequest from the base account-ident package.
     */
    @SkipUrlLogging(safeUrl = "api/ident/check-pending/")
    @POST("api/ident/check-pending/")
    @Nullable
    Object checkIdentPending(@Body @NotNull CheckPendingRequest checkPendingRequest, @NotNull Continuation<? super Response<CheckPendingResponse>> continuation);

    /**
     * Every method repeats its path in SkipUrlLogging's safeUrl, so when renaming a path, both
     * strings need to change together.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/complete/")
    @POST("api/device-unlock/complete/")
    @Nullable
    Object completeUnlockDeviceLock(@Body @NotNull PostUnlockDeviceLockCompleteRequest postUnlockDeviceLockCompleteRequest, @NotNull Continuation<? super Response<UnlockDeviceLockCompleteResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/device-unlock/ident-complete/")
    @POST("api/device-unlock/ident-complete/")
    @Nullable
    Object completeUnlockDeviceLockIdent(@Body @NotNull PostUnlockDeviceLockIdentCompleteRequest postUnlockDeviceLockIdentCompleteRequest, @NotNull Continuation<? super Response<UnlockDeviceLockIdentCompleteResponse>> continuation);

    /**
     * confirmPhoneNumber, setNewPin, setPassword and setPhoneNumber all return
     * UnlockDeviceLockResponse, so callers can handle those four replies alike.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/sms-verification/")
    @POST("api/device-unlock/sms-verification/")
    @Nullable
    Object confirmPhoneNumber(@Body @NotNull PostUnlockDeviceLockConfirmSmsRequest postUnlockDeviceLockConfirmSmsRequest, @NotNull Continuation<? super Response<UnlockDeviceLockResponse>> continuation);

    /**
     * This path segment is devicelock, without the hyphen that the device-unlock endpoints use.
     */
    @SkipUrlLogging(safeUrl = "api/devicelock/status/")
    @POST("api/devicelock/status/")
    @Nullable
    Object requestDeviceLockStatus(@Body @NotNull PostDeviceLockStatusRequest postDeviceLockStatusRequest, @NotNull Continuation<? super Response<DeviceLockStatusResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/device-unlock/set-pin/")
    @POST("api/device-unlock/set-pin/")
    @Nullable
    Object setNewPin(@Body @NotNull PostUnlockDeviceLockSetPinRequest postUnlockDeviceLockSetPinRequest, @NotNull Continuation<? super Response<UnlockDeviceLockResponse>> continuation);

    /**
     * The method is named setPassword, but it posts to the set-tsp path with a password request
     * body.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/set-tsp/")
    @POST("api/device-unlock/set-tsp/")
    @Nullable
    Object setPassword(@Body @NotNull PostUnlockDeviceLockSetPasswordRequest postUnlockDeviceLockSetPasswordRequest, @NotNull Continuation<? super Response<UnlockDeviceLockResponse>> continuation);

    /**
     * Only this endpoint carries ErrorHandling, which is the one annotation difference among the
     * methods here.
     */
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/device-unlock/phonenumber/")
    @POST("api/device-unlock/phonenumber/")
    @Nullable
    Object setPhoneNumber(@Body @NotNull PostUnlockDeviceLockSetPhoneNumberRequest postUnlockDeviceLockSetPhoneNumberRequest, @NotNull Continuation<? super Response<UnlockDeviceLockResponse>> continuation);

    /**
     * Pairs by path name with completeUnlockDeviceLockIdent (ident-start and ident-complete),
     * though the interface itself enforces no call order between them.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/ident-start/")
    @POST("api/device-unlock/ident-start/")
    @Nullable
    Object startUnlockDeviceLockIdent(@Body @NotNull PostUnlockDeviceLockIdentStartRequest postUnlockDeviceLockIdentStartRequest, @NotNull Continuation<? super Response<UnlockDeviceLockIdentStartResponse>> continuation);
}
