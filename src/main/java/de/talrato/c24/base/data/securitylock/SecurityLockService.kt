/*
 * Retrofit endpoints for lifting the security lock: posts to start, ident-start and complete under
 * api/v2/securitylock-unlock/, each with its own request and reply type. None of these calls sends
 * an Authorization header.
 */
package de.talrato.c24.base.data.securitylock

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.securityLock.UnlockSecurityLockCompleteResponse
import de.talrato.c24.base.data.securityLock.UnlockSecurityLockIdentStartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call returns a Retrofit Response, so non-2xx replies reach the caller as responses rather
 * than exceptions. (Source form of the compiled SecurityLockService.java.)
 */
interface SecurityLockService {

    @SkipUrlLogging(safeUrl = "api/securitylock-unlock/complete/")
    @POST("api/v2/securitylock-unlock/complete/")
    suspend fun completeUnlockSecurityLockIdent(
        @Body unlockSecurityLockCompleteRequest: UnlockSecurityLockCompleteRequest
    ): Response<UnlockSecurityLockCompleteResponse>

    @SkipUrlLogging(safeUrl = "api/v2/securitylock-unlock/ident-start/")
    @POST("api/v2/securitylock-unlock/ident-start/")
    suspend fun startUnlockSecurityLockIdent(
        @Body postUnlockSecurityLockIdentStartRequest: PostUnlockSecurityLockIdentStartRequest
    ): Response<UnlockSecurityLockIdentStartResponse>

    /**
     * Only this call's reply type, UnlockSecurityLockStartResponse, lives in this package; the
     * other two replies come from the securityLock package.
     */
    @SkipUrlLogging(safeUrl = "api/securitylock-unlock/start/")
    @POST("api/v2/securitylock-unlock/start/")
    suspend fun startUnlockSecurityLock(
        @Body postUnlockSecurityLockStartRequest: PostUnlockSecurityLockStartRequest
    ): Response<UnlockSecurityLockStartResponse>
}
