/*
 * Retrofit interface declaring two suspending POST calls, each sending an Authorization header and
 * a request body and returning a Response. One starts an investment ident and yields an
 * InvestmentSofortIdentStartResponse. The other completes an ident and yields Unit, so no payload
 * is read. The custom network annotations set error handling and timeouts per call.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data;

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
public interface InvestmentSofortIdentService {
    /**
     * Lists statuses 400 and 503 for the error-handling annotation, with its sentryReport flag off
     * for this call.
     */
    @POST("api/v5/ident/investments/start/")
    @ErrorHandling(statusCodes = {400, 503}, sentryReport = false)
    @NotNull
    Object startIdent(@Header("Authorization") @NotNull String str, @Body @NotNull InvestmentSofortIdentStartRequest investmentSofortIdentStartRequest, @NotNull Continuation<? super Response<InvestmentSofortIdentStartResponse>> continuation);

    /**
     * Sets a 30-second timeout and lists NOT_FOUND as the recognised error key.
     */
    @Timeout(unit = TimeUnit.SECONDS, duration = 30)
    @POST("api/ident/complete/")
    @ErrorKeys(errorKeys = {"NOT_FOUND"})
    @NotNull
    Object completeIdent(@Header("Authorization") @NotNull String str, @Body @NotNull InvestmentSofortIdentCompleteRequest investmentSofortIdentCompleteRequest, @NotNull Continuation<? super Response<Unit>> continuation);
}
