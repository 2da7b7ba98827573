/*
 * Groups the Retrofit calls for overdraft handling and the user profile: reading settings for all
 * accounts or for one account, deactivating, activating a chosen setting, asking for an individual
 * scoring, confirming a Schufa request and setting a custom limit. Every overdraft call decodes
 * the same List<OverdraftSettingsDto> response type, whatever its HTTP verb. Each method takes the
 * token as the Authorization header and ends in a Continuation, which makes it a Kotlin suspend
 * call that resumes with a Retrofit Response.
 */
package de.talrato.c24.account.data.overdraft;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.account.SchufaConfirmationRequest;
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsDto;
import de.talrato.c24.base.database.userProfile.UserProfileDto;
import de.talrato.c24.base.network.annotations.Timeout;
import de.talrato.c24.base.network.annotations.TracedRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Metadata
public interface OverdraftService {
    /**
     * The path carries no account number, so this request differs from requestOverdraftForAccount
     * only in its path.
     */
    @GET("api/overdraft/settings/")
    @SkipUrlLogging(safeUrl = "api/overdraft/settings/")
    @Nullable
    Object requestOverdraft(
            @Header("Authorization") @NotNull String token,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    @GET("api/account/{accountNumber}/overdraft/settings/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/")
    @Nullable
    Object requestOverdraftForAccount(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    /**
     * A DELETE with no body. The accountNumber is URL-encoded into the path, and the answer still
     * decodes as a settings list.
     */
    @DELETE("api/account/{accountNumber}/overdraft/settings/deactivate/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/deactivate/")
    @Nullable
    Object deactivateOverdraftForAccount(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    @PUT("api/account/{accountNumber}/overdraft/settings/{settingId}/activate/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/{secret}/activate/")
    @Nullable
    Object activateOverdraftSetting(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @Path("settingId") @NotNull String settingId,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    /**
     * This is the only call in this interface with Timeout, set here to 60 seconds.
     */
    @PUT("api/account/{accountNumber}/overdraft/settings/request/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/overdraft/settings/request/")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    @Nullable
    Object requestIndividualOverdraftScoring(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    /**
     * Posts the SchufaConfirmationRequest, serialized by the Retrofit converter, to the v2 path.
     * It decodes the same settings list as the other overdraft calls.
     */
    @POST("api/v2/account/{accountNumber}/overdraft/request-schufa/")
    @SkipUrlLogging(safeUrl = "api/v2/account/{secret}/overdraft/request-schufa/")
    @Nullable
    Object requestSchufaConfirmation(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @Body @NotNull SchufaConfirmationRequest schufaRequest,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    /**
     * Sends the requested limit in a PostOverdraftCustomLimitRequest body and receives the
     * settings list back.
     */
    @POST("api/account/{accountNumber}/overdraft/settings/customlimit/")
    @SkipUrlLogging(safeUrl = "api/account/{accountNumber}/overdraft/settings/customlimit/")
    @Nullable
    Object setCustomOverdraftLimit(
            @Header("Authorization") @NotNull String token,
            @Path("accountNumber") @NotNull String accountNumber,
            @Body @NotNull PostOverdraftCustomLimitRequest postOverdraftCustomLimitRequest,
            @NotNull Continuation<? super Response<List<OverdraftSettingsDto>>> continuation
    );

    @TracedRequest
    @GET("api/user/userprofile/")
    @SkipUrlLogging(safeUrl = "api/user/userprofile/")
    @Nullable
    Object requestUserProfile(
            @Header("Authorization") @NotNull String token,
            @NotNull Continuation<? super Response<UserProfileDto>> continuation
    );
}
