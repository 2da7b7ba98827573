/*
 * Declares the card endpoints as a Retrofit interface. Every method takes an Authorization header
 * and a Continuation, so Kotlin callers use them as suspend functions returning a Response, which
 * hands non-2xx statuses to the caller instead of throwing. Network annotations mark the card list
 * as cached and the changing calls as invalidating it. Where a path carries an id, its SafeUrl
 * value writes that placeholder as {secret}.
 */
package de.talrato.c24.base.data.banking.card;

import de.talrato.c24.base.data.card.RequestCardPinData;
import de.talrato.c24.base.data.card.ResponseCardPinData;
import de.talrato.c24.base.network.annotations.Cacheable;
import de.talrato.c24.base.network.annotations.HandledStatusCodes;
import de.talrato.c24.base.network.annotations.InvalidateCache;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CardService {

    /**
     * Keyed by cardId rather than the logicalCardId most calls here use. It returns the same
     * response type that getCardDetails takes as its body.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/public-key/")
    @GET("api/card/{cardId}/public-key/")
    @Nullable
    Object requestCardPublicKeyForPaySecure(
        @Header("Authorization") @NotNull String authorization,
        @Path("cardId") long cardId,
        @NotNull Continuation<? super Response<GetCardPinPublicKeyResponse>> continuation
    );

    /**
     * The path is fixed with no id placeholder, so all request data travels in the
     * RequestCardPinData body.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/pin/")
    @POST("api/card/pin/")
    @Nullable
    Object requestCardPin(
        @Header("Authorization") @NotNull String authorization,
        @Body @NotNull RequestCardPinData requestCardPinData,
        @NotNull Continuation<? super Response<ResponseCardPinData>> continuation
    );

    /**
     * The card list is marked Cacheable. deleteCard, postCardLabel and postCardDeactivation all
     * name this path as their InvalidateCache prefix, so those calls invalidate the cached list.
     * Status 400 is listed as handled, and Retrofit omits the Cache-Control header when its value
     * is null.
     */
    @Cacheable
    @HandledStatusCodes(statusCodes = 400)
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v4/user/me/cards/")
    @GET("api/v4/user/me/cards/")
    @Nullable
    Object getCardData(
        @Header("Authorization") @NotNull String authorization,
        @Header("Cache-Control") @Nullable String cacheControl,
        @NotNull Continuation<? super Response<List<GetCardResponse>>> continuation
    );

    /**
     * Fetches one logical card's security options with a plain GET.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/{secret}/options/")
    @GET("api/v3/card/{logicalCardId}/options/")
    @Nullable
    Object getSecuritySettings(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @NotNull Continuation<? super Response<CardSecuritySettingsResponse>> continuation
    );

    /**
     * Sent as a POST with a body of type GetCardPinPublicKeyResponse, which is the type both
     * public-key GETs return.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/{secret}/")
    @POST("api/v3/card/{logicalCardId}/")
    @Nullable
    Object getCardDetails(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @Body @NotNull GetCardPinPublicKeyResponse getCardPinPublicKeyResponse,
        @NotNull Continuation<? super Response<CardDetailsResponse>> continuation
    );

    /**
     * Returns the same response type as requestCardPublicKeyForPaySecure from a different path,
     * also keyed by cardId.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/pin-public-key/")
    @GET("api/card/{cardId}/pin-public-key/")
    @Nullable
    Object getCardPinPublicKey(
        @Header("Authorization") @NotNull String authorization,
        @Path("cardId") long cardId,
        @NotNull Continuation<? super Response<GetCardPinPublicKeyResponse>> continuation
    );

    /**
     * Cached like the card list. Statuses 400, 404 and 500 are listed as handled, with
     * sentryReport set to false.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/jsondata/max_card_warning/")
    @Cacheable
    @GET("api/jsondata/max_card_warning/")
    @HandledStatusCodes(sentryReport = false, statusCodes = {400, 404, 500})
    @Nullable
    Object getMaxCardOrderingWarning(
        @Header("Authorization") @NotNull String authorization,
        @NotNull Continuation<? super Response<MaxCardOrderingWarningDto>> continuation
    );

    /**
     * Takes no path id and has no cache annotation.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/dmc/virtual/fee/")
    @GET("api/card/dmc/virtual/fee/")
    @Nullable
    Object getVirtualCardStatus(
        @Header("Authorization") @NotNull String authorization,
        @NotNull Continuation<? super Response<VirtualCardStatusResponse>> continuation
    );

    /**
     * Response<Unit> carries no useful body, so the caller checks the status. The call invalidates
     * the cached card list.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/")
    @InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @DELETE("api/card/{logicalCardId}/")
    @Nullable
    Object deleteCard(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Invalidates the cached card list. CardDao.updateLabel is the matching local write.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/label")
    @InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @POST("api/card/{logicalCardId}/label/")
    @Nullable
    Object postCardLabel(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @Body @NotNull PostCardLabelRequest postCardLabelRequest,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * Posts a GooglePayTokenCreatedReportRequest for one logical card and expects no body back.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/tokenized/")
    @POST("api/card/{logicalCardId}/tokenized/")
    @Nullable
    Object reportGooglePayNewToken(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @Body @NotNull GooglePayTokenCreatedReportRequest googlePayTokenCreatedReportRequest,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * The fully qualified InvalidateCache is the same annotation imported above. This call also
     * lists 400 as a handled status.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/deactivation/{secret}/")
    @de.talrato.c24.base.network.annotations.InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @HandledStatusCodes(statusCodes = 400)
    @POST("api/v3/card/deactivation/{logicalCardId}/")
    @Nullable
    Object postCardDeactivation(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @Body @NotNull PostCardDeactivationRequest postCardDeactivationRequest,
        @NotNull Continuation<? super Response<Unit>> continuation
    );

    /**
     * A plain GET returning CardSecretResponse. It is neither cached nor does it invalidate
     * anything.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/secret/")
    @GET("api/card/{logicalCardId}/secret/")
    @Nullable
    Object getCardSecret(
        @Header("Authorization") @NotNull String authorization,
        @Path("logicalCardId") long logicalCardId,
        @NotNull Continuation<? super Response<CardSecretResponse>> continuation
    );
}
