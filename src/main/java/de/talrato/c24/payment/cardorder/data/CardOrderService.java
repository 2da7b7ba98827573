/*
 * Retrofit interface for card ordering. It has one POST to order a new card, one POST to reorder
 * an existing logical card, and one GET for the designs of a card type and subtype. Each method is
 * a suspend function that takes the Authorization header value and returns a Retrofit Response.
 * Callers must check the status and body themselves.
 */
package de.talrato.c24.payment.cardorder.data;

import java.util.List;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import kotlin.Metadata;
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
public interface CardOrderService {
    @UrlPrefixPattern(urlPrefix = "api/v4/user/me/cards/")
    @SkipUrlLogging(safeUrl = "api/v2/card/order/new/")
    @POST("api/v2/card/order/new/")
    @Nullable
    Object orderCard(@Header("Authorization") @NotNull String authorization, @Body @NotNull PostCardOrderRequest postCardOrderRequest, @NotNull Continuation<? super Response<CardOrderResponse>> continuation);

    /**
     * Reorder sends the same PostCardOrderRequest body as a new order, with the card id in the
     * path. Its safeUrl masks that id as {secret}, and ErrorHandling lists status 400. Retrofit
     * rejects a null logicalCardId, because path values must not be null.
     */
    @UrlPrefixPattern(urlPrefix = "api/v4/user/me/cards/")
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/reorder/")
    @ErrorHandling(statusCodes = {400})
    @POST("api/v3/card/{logicalCardId}/reorder/")
    @Nullable
    Object reorderCard(@Header("Authorization") @NotNull String authorization, @Path("logicalCardId") @Nullable Long logicalCardId, @Body @NotNull PostCardOrderRequest postCardOrderRequest, @NotNull Continuation<? super Response<CardReorderResponse>> continuation);

    /**
     * Both path segments appear as {secret} in the safeUrl. The nullable cardSubType still has to
     * be non-null when called, since Retrofit refuses null path values.
     */
    @SkipUrlLogging(safeUrl = "api/card/{secret}/{secret}/designs/")
    @GET("api/card/{cardType}/{cardSubType}/designs/")
    @Nullable
    Object requestCardDesigns(@Header("Authorization") @NotNull String authorization, @Path("cardType") @NotNull String cardType, @Path("cardSubType") @Nullable String cardSubType, @NotNull Continuation<? super Response<List<CardDesignsResponse>>> continuation);
}
