/*
 * Retrofit suspend endpoints for a single pocket and for the pocket list. The read calls cover the
 * pocket itself, its statements, the icon set, the pocket list and the interest info bar content.
 * The write calls activate a promo, delete, and patch custom details or savings target. Every
 * method takes the Authorization header value first and a Continuation last, as Kotlin suspend
 * functions do. Each also declares a logging-safe URL that masks the pocket number as {secret}.
 * Only requestPockets and requestPromoInterestBarContent carry @ErrorHandling.
 */
package de.talrato.c24.account.data.pockets.service;

import de.talrato.c24.account.data.pockets.data.GetPocketIconResponse;
import de.talrato.c24.account.data.pockets.data.GetPocketsResponse;
import de.talrato.c24.account.data.pockets.data.PatchCustomDetailsRequest;
import de.talrato.c24.account.data.pockets.data.PatchSavingsTargetRequest;
import de.talrato.c24.account.data.pockets.data.PostDeletePocketResponse;
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.data.PocketAccountStatementResponse;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.TracedRequest;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.pockets.data.GetPocketInterestAdditionalBarResponse;
import de.talrato.c24.base.pockets.data.GetPocketResponse;
import de.talrato.c24.base.pockets.data.PocketDto;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface PocketService {
    /**
     * This is a PATCH with no body: the pocket number in the path is the only input. The server
     * answers with the updated PocketDto.
     */
    @PATCH("api/pockets/{pocketNumber}/campaign/interest/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/campaign/interest/")
    @Nullable
    Object activateInterestPromo(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @NotNull Continuation<? super Response<PocketDto>> continuation);

    /**
     * Deletion is sent as a POST to a /delete/ sub-path, not as an HTTP DELETE. The result comes
     * back in a dedicated response type.
     */
    @POST("api/pockets/{pocketNumber}/delete/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/delete/")
    @Nullable
    Object deletePocket(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @NotNull Continuation<? super Response<PostDeletePocketResponse>> continuation);

    /**
     * The request body is serialized as JSON by the Retrofit converter. The updated pocket is
     * returned, so callers can refresh their state from the response.
     */
    @PATCH("api/pockets/{pocketNumber}/custom-details/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/custom-details/")
    @Nullable
    Object patchPocketCustomDetails(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @Body @NotNull PatchCustomDetailsRequest patchCustomDetailsRequest, @NotNull Continuation<? super Response<PocketDto>> continuation);

    /**
     * This call follows the same pattern as the custom-details patch, but sends a
     * PatchSavingsTargetRequest to the savings-target path.
     */
    @PATCH("api/pockets/{pocketNumber}/savings-target/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/savings-target/")
    @Nullable
    Object patchPocketSavingsTarget(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @Body @NotNull PatchSavingsTargetRequest patchSavingsTargetRequest, @NotNull Continuation<? super Response<PocketDto>> continuation);

    @GET("api/v4/pockets/{pocketNumber}/")
    @SkipUrlLogging(safeUrl = "api/v4/pockets/{secret}")
    @Nullable
    Object requestPocket(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @Query("offset") @Nullable Integer offset, @Query("limit") @Nullable Integer limit, @NotNull Continuation<? super Response<GetPocketResponse>> continuation);

    /**
     * The statements path is unversioned, unlike the v4 single-pocket path.
     */
    @GET("api/pockets/{pocketNumber}/statements/")
    @SkipUrlLogging(safeUrl = "api/pockets/{secret}/statements/")
    @Nullable
    Object requestPocketAccountStatements(@Header("Authorization") @NotNull String authorization, @Path("pocketNumber") @NotNull String pocketNumber, @NotNull Continuation<? super Response<PocketAccountStatementResponse>> continuation);

    /**
     * The icons are loaded from a shared v2 path that takes no pocket number.
     */
    @GET("api/v2/pockets/icons/")
    @SkipUrlLogging(safeUrl = "api/v2/pockets/icons/")
    @Nullable
    Object requestPocketIcons(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetPocketIconResponse>> continuation);

    @GET("api/v3/pockets/")
    @SkipUrlLogging(safeUrl = "api/v3/pockets/")
    @ErrorHandling
    @Nullable
    Object requestPockets(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetPocketsResponse>> continuation);

    @GET("api/content/pocket_interest_additional_info_bar/")
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/content/pocket_interest_additional_info_bar/")
    @ErrorHandling
    @Nullable
    Object requestPromoInterestBarContent(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetPocketInterestAdditionalBarResponse>> continuation);
}
