/*
 * Retrofit declarations for three POST calls under api/v2/securitylock-unlock. Each is a suspend
 * function that sends a request body and yields a Retrofit Response wrapping the typed result. The
 * Response is returned whole, so HTTP error statuses reach the caller as a Response and not as an
 * exception, and callers must check it before reading the body.
 */
package de.talrato.c24.base.data.securitylock;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.securityLock.UnlockSecurityLockCompleteResponse;
import de.talrato.c24.base.data.securityLock.UnlockSecurityLockIdentStartResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public abstract interface SecurityLockService
{
    /**
     * The request body is serialized by the converter configured on the Retrofit instance, and the
     * response type comes from the securityLock package, not from this one.
     */
    @SkipUrlLogging(safeUrl = "api/securitylock-unlock/complete/")
    @POST(value = "api/v2/securitylock-unlock/complete/")
    @Nullable
    public abstract Object completeUnlockSecurityLockIdent(@Body @NotNull UnlockSecurityLockCompleteRequest unlockSecurityLockCompleteRequest, @NotNull final Continuation<? super Response<UnlockSecurityLockCompleteResponse>> continuation);

    /**
     * This call uses the same path string in the POST annotation and in safeUrl, so a path change
     * here means editing both.
     */
    @SkipUrlLogging(safeUrl = "api/v2/securitylock-unlock/ident-start/")
    @POST(value = "api/v2/securitylock-unlock/ident-start/")
    @Nullable
    public abstract Object startUnlockSecurityLockIdent(@Body @NotNull final PostUnlockSecurityLockIdentStartRequest postUnlockSecurityLockIdentStartRequest, @NotNull final Continuation<? super Response<UnlockSecurityLockIdentStartResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/securitylock-unlock/start/")
    @POST(value = "api/v2/securitylock-unlock/start/")
    @Nullable
    public abstract Object startUnlockSecurityLock(@Body @NotNull final PostUnlockSecurityLockStartRequest postUnlockSecurityLockStartRequest, @NotNull final Continuation<? super Response<UnlockSecurityLockStartResponse>> continuation);
}
