/*
 * Retrofit declaration of two SofortIdent POST calls, start and complete. Each sends the caller's
 * string verbatim as the Authorization header and serializes the request object as the body. Both
 * are Kotlin suspend functions: the trailing Continuation receives the result, and the Object
 * return may be the suspension marker.
 */
package de.talrato.c24.signup.pages.account.sofortident.data;

import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.Timeout;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface AccountSofortIdentService {
    /**
     * Returns Response<Unit>, so no body is read, and a non-2xx status comes back as a Response to
     * check rather than as an exception. The call is tagged with a 30-second timeout and the
     * NOT_FOUND error key.
     */
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @ErrorKeys(errorKeys = "NOT_FOUND")
    @POST("api/ident/complete/")
    @Nullable
    Object completeIdent(@Header("Authorization") @NotNull String str, @Body @NotNull AccountSofortIdentCompleteRequest accountSofortIdentCompleteRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * The versioned relative path is resolved against the base URL. The call is tagged with three
     * error keys, and status 503 is marked with sentryReport set to false.
     */
    @POST("api/v5/ident/start/")
    @ErrorKeys(errorKeys = {"IBAN_INVALID", "NOT_POSSIBLE", "C24_IBAN_NOT_ALLOWED"})
    @ErrorHandling(sentryReport = false, statusCodes = 503)
    @Nullable
    Object startIdent(@Header("Authorization") @NotNull String str, @Body @NotNull AccountSofortIdentStartRequest accountSofortIdentStartRequest, @NotNull Continuation<? super Response<AccountSofortIdentStartResponse>> continuation);
}
