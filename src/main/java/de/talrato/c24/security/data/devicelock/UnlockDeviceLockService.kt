/*
 * Retrofit declaration of the device unlock endpoints. Each suspend method POSTs one request
 * object as the body, to a path relative to the Retrofit base URL. It returns the raw Response, so
 * the caller checks the status and a possibly null body. Non-2xx statuses do not throw, while
 * transport failures do. Every method repeats its path as the safeUrl of SkipUrlLogging. The calls
 * cover the ident start and completion, the phone number and its SMS code, a new PIN and password,
 * the final completion, the lock status and an ident pending check.
 */
package de.talrato.c24.security.data.devicelock

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.accountIdent.CheckPendingRequest
import de.talrato.c24.base.data.accountIdent.CheckPendingResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.security.data.devicelock.requests.PostDeviceLockStatusRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockCompleteRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockConfirmSmsRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentCompleteRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockIdentStartRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPasswordRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPhoneNumberRequest
import de.talrato.c24.security.data.devicelock.requests.PostUnlockDeviceLockSetPinRequest
import de.talrato.c24.security.data.devicelock.responses.DeviceLockStatusResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentCompleteResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockIdentStartResponse
import de.talrato.c24.security.data.devicelock.responses.UnlockDeviceLockResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UnlockDeviceLockService {
    /**
     * Uses the shared CheckPendingRequest and CheckPendingResponse from the account ident package,
     * not a device unlock type, so changing those types changes this call too.
     */
    @SkipUrlLogging(safeUrl = "api/ident/check-pending/")
    @POST("api/ident/check-pending/")
    suspend fun checkIdentPending(@Body checkPendingRequest: CheckPendingRequest): Response<CheckPendingResponse>

    /**
     * Its UnlockDeviceLockCompleteResponse differs from the UnlockDeviceLockResponse shared by the
     * SMS, PIN, password and phone number calls.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/complete/")
    @POST("api/device-unlock/complete/")
    suspend fun completeUnlockDeviceLock(@Body postUnlockDeviceLockCompleteRequest: PostUnlockDeviceLockCompleteRequest): Response<UnlockDeviceLockCompleteResponse>

    /**
     * Its response type, UnlockDeviceLockIdentCompleteResponse, is separate from
     * UnlockDeviceLockIdentStartResponse, which startUnlockDeviceLockIdent returns.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/ident-complete/")
    @POST("api/device-unlock/ident-complete/")
    suspend fun completeUnlockDeviceLockIdent(@Body postUnlockDeviceLockIdentCompleteRequest: PostUnlockDeviceLockIdentCompleteRequest): Response<UnlockDeviceLockIdentCompleteResponse>

    @SkipUrlLogging(safeUrl = "api/device-unlock/sms-verification/")
    @POST("api/device-unlock/sms-verification/")
    suspend fun confirmPhoneNumber(@Body postUnlockDeviceLockConfirmSmsRequest: PostUnlockDeviceLockConfirmSmsRequest): Response<UnlockDeviceLockResponse>

    /**
     * The only path here under api/devicelock/ rather than api/device-unlock/. The safeUrl string
     * repeats the path, so renaming one without the other makes them differ.
     */
    @SkipUrlLogging(safeUrl = "api/devicelock/status/")
    @POST("api/devicelock/status/")
    suspend fun requestDeviceLockStatus(@Body postDeviceLockStatusRequest: PostDeviceLockStatusRequest): Response<DeviceLockStatusResponse>

    @SkipUrlLogging(safeUrl = "api/device-unlock/set-pin/")
    @POST("api/device-unlock/set-pin/")
    suspend fun setNewPin(@Body postUnlockDeviceLockSetPinRequest: PostUnlockDeviceLockSetPinRequest): Response<UnlockDeviceLockResponse>

    /**
     * The method is named setPassword, but the path says set-tsp; only the path reaches the
     * server.
     */
    @SkipUrlLogging(safeUrl = "api/device-unlock/set-tsp/")
    @POST("api/device-unlock/set-tsp/")
    suspend fun setPassword(@Body postUnlockDeviceLockSetPasswordRequest: PostUnlockDeviceLockSetPasswordRequest): Response<UnlockDeviceLockResponse>

    /**
     * The only method in this interface marked with ErrorHandling; the others carry just
     * SkipUrlLogging and POST.
     */
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/device-unlock/phonenumber/")
    @POST("api/device-unlock/phonenumber/")
    suspend fun setPhoneNumber(@Body postUnlockDeviceLockSetPhoneNumberRequest: PostUnlockDeviceLockSetPhoneNumberRequest): Response<UnlockDeviceLockResponse>

    @SkipUrlLogging(safeUrl = "api/device-unlock/ident-start/")
    @POST("api/device-unlock/ident-start/")
    suspend fun startUnlockDeviceLockIdent(@Body postUnlockDeviceLockIdentStartRequest: PostUnlockDeviceLockIdentStartRequest): Response<UnlockDeviceLockIdentStartResponse>
}
