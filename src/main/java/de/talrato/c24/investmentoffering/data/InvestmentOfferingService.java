/*
 * Declares the HTTP calls for investment offerings as Retrofit suspend methods: search offers,
 * fetch an ident coupon and summary, read debit account information, create, patch, complete and
 * consent to an offer, list investments, and request a payout. Every method takes the
 * Authorization value as a header argument and returns a retrofit2 Response, so HTTP error
 * statuses come back as unsuccessful responses, not exceptions, while network failures throw.
 * Relative paths resolve against the client's base URL.
 */
package de.talrato.c24.investmentoffering.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data.GetChooseDebitAccountInformationResponse;
import de.talrato.c24.investmentoffering.pages.creationsso.data.PostCompleteOfferCreationResponse;
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostConsentBody;
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferBody;
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferResponse;
import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferBody;
import de.talrato.c24.investmentoffering.pages.myinvestments.data.GetMyInvestmentsResponse;
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse;
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface InvestmentOfferingService {
    /**
     * Retrofit leaves out a query parameter or header whose argument is null, so a null duration
     * or amount sends the request without that parameter.
     */
    @SkipUrlLogging(safeUrl = "api/geldanlage/investment-offerings/")
    @GET("api/geldanlage/investment-offerings/")
    Object requestInvestmentOffers(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Query("pocketNumber") String pocketNumber,
            @Query("investmentDuration") String investmentDuration,
            @Query("investmentAmount") String investmentAmount,
            Continuation<? super Response<InvestmentOfferingResponse>> continuation
    );

    /**
     * The body stays a raw OkHttp ResponseBody with no conversion; whoever reads it must close it.
     */
    @SkipUrlLogging(safeUrl = "api/ident/investments/coupon/")
    @GET("api/ident/investments/coupon/")
    Object requestInvestmentOfferingPostIdentCoupon(
            @Header("Authorization") String key,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * A null offerId makes Retrofit throw before sending, and the value is URL-encoded into the
     * path. The safeUrl shows {secret} where the path has {offerId}.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/ident-summary/")
    @GET("api/investments/v1/offer/{offerId}/ident-summary/")
    @ErrorHandling
    Object getIdentSummary(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Path("offerId") String id,
            Continuation<? super Response<GetIdentSummaryResponse>> continuation
    );

    @SkipUrlLogging(safeUrl = "api/investment-offering/choose-debit-account-information/")
    @GET("api/investment-offering/choose-debit-account-information/")
    Object getChooseDebitAccountInformation(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            Continuation<? super Response<GetChooseDebitAccountInformationResponse>> continuation
    );

    /**
     * Returns the same response type as postCreateOffer; the annotation lists the error keys named
     * for this call.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/")
    @PATCH("api/investments/v1/offer/{offerId}/")
    @ErrorKeys(
            errorKeys = {
                    "INVESTMENT_AMOUNT_EXCEEDS_BALANCE",
                    "INVESTMENT_AMOUNT_MIN_1_NOT_REACHED",
                    "INVESTMENT_AMOUNT_MIN_1000_NOT_REACHED",
                    "INVESTMENT_AMOUNT_MAX_REACHED",
                    "DUPLICATE_ACTIVE_OFFER_FORBIDDEN",
            })
    Object patchOffer(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Path("offerId") String id,
            @Body PatchOfferBody body,
            Continuation<? super Response<PostCreateOfferResponse>> continuation
    );

    @SkipUrlLogging(safeUrl = "api/investments/v1/create-offer/")
    @ErrorHandling
    @POST("api/investments/v1/create-offer/")
    Object postCreateOffer(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Body PostCreateOfferBody body,
            Continuation<? super Response<PostCreateOfferResponse>> continuation
    );

    /**
     * POST with no body: the offer id in the path identifies which offer is completed.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/complete/")
    @POST("api/investments/v1/offer/{offerId}/complete/")
    Object postInvestmentOfferingCreationComplete(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Path("offerId") String id,
            Continuation<? super Response<PostCompleteOfferCreationResponse>> continuation
    );

    /**
     * The response body is a list, one GetMyInvestmentsResponse per item.
     */
    @SkipUrlLogging(safeUrl = "api/investment-offering/my-investments/")
    @GET("api/investment-offering/my-investments/")
    Object getMyInvestments(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            Continuation<? super Response<List<GetMyInvestmentsResponse>>> continuation
    );

    /**
     * Typed Unit because the response body is not used; success is judged from the response
     * status.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/consent/")
    @POST("api/investments/v1/consent/")
    Object postConsent(
            @Header("Authorization") String key,
            @Header("Content-Type") String contentType,
            @Body PostConsentBody body,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Biometric and PIN payout hit the same endpoint and differ only in body type; unlike most
     * calls here, they take no Content-Type header argument.
     */
    @SkipUrlLogging(safeUrl = "/api/investment-payout/")
    @POST("api/investment-payout/")
    Object payOutMoneyTransferRequestBiometric(
            @Header("Authorization") String key,
            @Body PayOutMoneyTransferBiometricRequest body,
            Continuation<? super Response<ConfirmMoneyTransferResponse>> continuation
    );

    @SkipUrlLogging(safeUrl = "/api/investment-payout/")
    @POST("api/investment-payout/")
    Object payOutMoneyTransferRequestPin(
            @Header("Authorization") String key,
            @Body PayOutMoneyTransferPinRequest body,
            Continuation<? super Response<ConfirmMoneyTransferResponse>> continuation
    );
}
