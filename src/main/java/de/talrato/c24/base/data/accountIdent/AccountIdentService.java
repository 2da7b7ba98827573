/*
 * Declares the HTTP endpoints of an identity check, each called as a Kotlin suspend function that
 * yields a Retrofit Response. The endpoints cover checking for pending checks, listing
 * nationalities and providers, starting a check and completing it, with separate start and
 * complete paths for the resident-permit case. Every method except checkIdentPending sends an
 * Authorization header. Each method gives a safeUrl for logging, and where a path carries a value,
 * that value appears as {secret} in the logged form.
 */
package de.talrato.c24.base.data.accountIdent;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.CallTimeout;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface AccountIdentService {

    @SkipUrlLogging(safeUrl = "api/ident/check-pending/")
    @ErrorHandling
    @POST("api/ident/check-pending/")
    @Nullable
    Object checkIdentPending(@Body @NotNull CheckPendingRequest checkPendingRequest, @NotNull Continuation<? super Response<CheckPendingResponse>> continuation);

    /**
     * A 30-second call timeout applies here and on the resident-permit completion. The Unit body
     * type means only the status and headers of the reply are read.
     */
    @SkipUrlLogging(safeUrl = "api/ident/complete/")
    @CallTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @POST("api/ident/complete/")
    @Nullable
    Object completeIdent(@Header("Authorization") @NotNull String authorization, @Body @NotNull IdentCompleteRequest identCompleteRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike completeIdent, this endpoint returns an IdentCompleteResponse body.
     */
    @SkipUrlLogging(safeUrl = "api/v2/ident/resident-permit/complete/")
    @CallTimeout(duration = 30, unit = TimeUnit.SECONDS)
    @POST("api/v2/ident/resident-permit/complete/")
    @Nullable
    Object completeIdentResidentPermit(@Header("Authorization") @NotNull String authorization, @Body @NotNull IdentResidentPermitCompleteRequest identResidentPermitCompleteRequest, @NotNull Continuation<? super Response<IdentCompleteResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/ident/nationalities/")
    @GET("api/ident/nationalities/")
    @Nullable
    Object getIdentNationalities(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<IdentNationalitiesResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/ident/providers/")
    @GET("api/ident/providers/")
    @Nullable
    Object getIdentProviders(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<IdentProvidersResponse>> continuation);

    /**
     * The logged form replaces the identType segment with {secret}. The reply is parsed into the
     * same IdentProvidersResponse type as getIdentProviders.
     */
    @SkipUrlLogging(safeUrl = "api/ident/providers/{secret}/")
    @GET("api/ident/providers/{identType}/")
    @Nullable
    Object getIdentType(@Header("Authorization") @NotNull String authorization, @Path("identType") @NotNull String identType, @NotNull Continuation<? super Response<IdentProvidersResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/v5/ident/start/")
    @POST("api/v5/ident/start/")
    @Nullable
    Object startIdent(@Header("Authorization") @NotNull String authorization, @Body @NotNull IdentStartRequest identStartRequest, @NotNull Continuation<? super Response<IdentStartResponse>> continuation);

    /**
     * This takes the same IdentStartRequest body as startIdent but posts it to the resident-permit
     * path.
     */
    @SkipUrlLogging(safeUrl = "api/v4/ident/resident-permit/start/")
    @POST("api/v4/ident/resident-permit/start/")
    @Nullable
    Object startIdentForResidentPermit(@Header("Authorization") @NotNull String authorization, @Body @NotNull IdentStartRequest identStartRequest, @NotNull Continuation<? super Response<IdentStartResponse>> continuation);
}
