/*
 * Retrofit calls for the user's bank cards: the card list, public keys, PIN and secret data,
 * security settings and details, label changes, deactivation, deletion, the virtual card fee and a
 * Google Pay token report. The card list is Cacheable. The delete, label and deactivation calls
 * carry InvalidateCache with the card list path as prefix. Each call names its logged URL through
 * SafeUrl, with {secret} in place of any card id.
 */
package de.talrato.c24.base.data.banking.card

import de.talrato.c24.base.data.card.RequestCardPinData
import de.talrato.c24.base.data.card.ResponseCardPinData
import de.talrato.c24.base.network.annotations.Cacheable
import de.talrato.c24.base.network.annotations.HandledStatusCodes
import de.talrato.c24.base.network.annotations.InvalidateCache
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CardService {
    /**
     * The public key calls are keyed by cardId, while the other card calls use logicalCardId. Both
     * are Long values written into the path as text.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/public-key/")
    @GET("api/card/{cardId}/public-key/")
    suspend fun requestCardPublicKeyForPaySecure(
        @Header("Authorization") authorization: String,
        @Path("cardId") cardId: Long,
    ): Response<GetCardPinPublicKeyResponse>

    /**
     * The PIN request carries its data in the body, so no id appears in the path.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/pin/")
    @POST("api/card/pin/")
    suspend fun requestCardPin(
        @Header("Authorization") authorization: String,
        @Body requestCardPinData: RequestCardPinData,
    ): Response<ResponseCardPinData>

    /**
     * A null cacheControl leaves the Cache-Control header out, as Retrofit does for any null
     * header value. Status 400 is listed as handled.
     */
    @Cacheable
    @HandledStatusCodes(statusCodes = [400])
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v4/user/me/cards/")
    @GET("api/v4/user/me/cards/")
    suspend fun getCardData(
        @Header("Authorization") authorization: String,
        @Header("Cache-Control") cacheControl: String?,
    ): Response<List<GetCardResponse>>

    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/{secret}/options/")
    @GET("api/v3/card/{logicalCardId}/options/")
    suspend fun getSecuritySettings(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
    ): Response<CardSecuritySettingsResponse>

    /**
     * Sent as a POST with a GetCardPinPublicKeyResponse body, the same type the public key calls
     * return, and answered with the card details.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/{secret}/")
    @POST("api/v3/card/{logicalCardId}/")
    suspend fun getCardDetails(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Body getCardPinPublicKeyResponse: GetCardPinPublicKeyResponse,
    ): Response<CardDetailsResponse>

    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/pin-public-key/")
    @GET("api/card/{cardId}/pin-public-key/")
    suspend fun getCardPinPublicKey(
        @Header("Authorization") authorization: String,
        @Path("cardId") cardId: Long,
    ): Response<GetCardPinPublicKeyResponse>

    /**
     * Also Cacheable. Statuses 400, 404 and 500 are listed as handled, with sentryReport off.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/jsondata/max_card_warning/")
    @Cacheable
    @GET("api/jsondata/max_card_warning/")
    @HandledStatusCodes(sentryReport = false, statusCodes = [400, 404, 500])
    suspend fun getMaxCardOrderingWarning(
        @Header("Authorization") authorization: String,
    ): Response<MaxCardOrderingWarningDto>

    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/dmc/virtual/fee/")
    @GET("api/card/dmc/virtual/fee/")
    suspend fun getVirtualCardStatus(
        @Header("Authorization") authorization: String,
    ): Response<VirtualCardStatusResponse>

    /**
     * The invalidation prefix matches the path of getCardData, not that of the other Cacheable
     * call, max_card_warning.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/")
    @InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @DELETE("api/card/{logicalCardId}/")
    suspend fun deleteCard(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
    ): Response<Unit>

    /**
     * Sends the new label as a PostCardLabelRequest body and names the card list prefix for
     * invalidation.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/label")
    @InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @POST("api/card/{logicalCardId}/label/")
    suspend fun postCardLabel(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Body postCardLabelRequest: PostCardLabelRequest,
    ): Response<Unit>

    /**
     * Reports a token created in Google Pay for the card. Unlike the other card-changing calls, it
     * names no cache prefix.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/tokenized/")
    @POST("api/card/{logicalCardId}/tokenized/")
    suspend fun reportGooglePayNewToken(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Body googlePayTokenCreatedReportRequest: GooglePayTokenCreatedReportRequest,
    ): Response<Unit>

    /**
     * Deactivation sends a PostCardDeactivationRequest body, lists status 400 as handled and names
     * the card list prefix for invalidation.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/v3/card/deactivation/{secret}/")
    @de.talrato.c24.base.network.annotations.InvalidateCache(urlPrefix = "api/v4/user/me/cards/")
    @HandledStatusCodes(statusCodes = [400])
    @POST("api/v3/card/deactivation/{logicalCardId}/")
    suspend fun postCardDeactivation(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Body postCardDeactivationRequest: PostCardDeactivationRequest,
    ): Response<Unit>

    /**
     * Returns the card's secret as a CardSecretResponse, and the logged form puts {secret} in
     * place of the logical card id.
     */
    @de.talrato.c24.base.crashreporting.annotations.SafeUrl(safeUrl = "api/card/{secret}/secret/")
    @GET("api/card/{logicalCardId}/secret/")
    suspend fun getCardSecret(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
    ): Response<CardSecretResponse>
}
