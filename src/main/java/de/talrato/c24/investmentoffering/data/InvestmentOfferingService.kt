/*
 * Retrofit declarations of the investment offering endpoints. Every call sends an Authorization
 * header given by the caller, and most also take the Content-Type header as an argument. Results
 * come wrapped in Response, so callers check the status before reading the body. Each call carries
 * a SkipUrlLogging safe url; for paths with an offer id, that url shows {secret} where the path
 * has {offerId}.
 */
package de.talrato.c24.investmentoffering.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.data.GetChooseDebitAccountInformationResponse
import de.talrato.c24.investmentoffering.pages.creationsso.data.PostCompleteOfferCreationResponse
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostConsentBody
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferBody
import de.talrato.c24.investmentoffering.pages.creationsummary.data.PostCreateOfferResponse
import de.talrato.c24.investmentoffering.pages.investmentamount.data.PatchOfferBody
import de.talrato.c24.investmentoffering.pages.myinvestments.data.GetMyInvestmentsResponse
import de.talrato.c24.investmentoffering.pages.relegisummary.data.GetIdentSummaryResponse
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOfferingResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestmentOfferingService {
    /**
     * The Kotlin names differ from the query keys: depositBank fills pocketNumber, product fills
     * investmentDuration and budget fills investmentAmount. Retrofit leaves out a query whose
     * value is null, so a null product sends no investmentDuration.
     */
    @SkipUrlLogging(safeUrl = "api/geldanlage/investment-offerings/")
    @GET("api/geldanlage/investment-offerings/")
    suspend fun requestInvestmentOffers(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Query("pocketNumber") depositBank: String,
        @Query("investmentDuration") product: String?,
        @Query("investmentAmount") budget: String?,
    ): Response<InvestmentOfferingResponse>

    /**
     * Sends no Content-Type header and returns the raw ResponseBody, which no converter parses.
     */
    @SkipUrlLogging(safeUrl = "api/ident/investments/coupon/")
    @GET("api/ident/investments/coupon/")
    suspend fun requestInvestmentOfferingPostIdentCoupon(
        @Header("Authorization") key: String,
    ): Response<ResponseBody>

    /**
     * The identId argument is placed into the {offerId} path segment.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/ident-summary/")
    @GET("api/investments/v1/offer/{offerId}/ident-summary/")
    @ErrorHandling
    suspend fun getIdentSummary(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Path("offerId") identId: String,
    ): Response<GetIdentSummaryResponse>

    @SkipUrlLogging(safeUrl = "api/investment-offering/choose-debit-account-information/")
    @GET("api/investment-offering/choose-debit-account-information/")
    suspend fun getChooseDebitAccountInformation(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
    ): Response<GetChooseDebitAccountInformationResponse>

    /**
     * Amends an existing offer by id. The ErrorKeys list names the server error keys for the
     * amount checks (over balance, below the 1 or 1000 minimum, above the maximum) and for a
     * duplicate active offer.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/")
    @PATCH("api/investments/v1/offer/{offerId}/")
    @ErrorKeys( errorKeys = [ "INVESTMENT_AMOUNT_EXCEEDS_BALANCE", "INVESTMENT_AMOUNT_MIN_1_NOT_REACHED", "INVESTMENT_AMOUNT_MIN_1000_NOT_REACHED", "INVESTMENT_AMOUNT_MAX_REACHED", "DUPLICATE_ACTIVE_OFFER_FORBIDDEN", ])
    suspend fun patchOffer(
        @Header("Authorization") key: String,
        @Header("Content-Type") contentType: String,
        @Path("offerId") id: String,
        @Body body: PatchOfferBody,
    ): Response<PostCreateOfferResponse>

    /**
     * The Content-Type value arrives in a parameter named request.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/create-offer/")
    @ErrorHandling
    @POST("api/investments/v1/create-offer/")
    suspend fun postCreateOffer(
        @Header("Authorization") accessToken: String,
        @Header("Content-Type") request: String,
        @Body body: PostCreateOfferBody,
    ): Response<PostCreateOfferResponse>

    @SkipUrlLogging(safeUrl = "api/investments/v1/offer/{secret}/complete/")
    @POST("api/investments/v1/offer/{offerId}/complete/")
    suspend fun postInvestmentOfferingCreationComplete(
        @Header("Authorization") accessToken: String,
        @Header("Content-Type") request: String,
        @Path("offerId") body: String,
    ): Response<PostCompleteOfferCreationResponse>

    /**
     * Yields the whole list of investments in one response.
     */
    @SkipUrlLogging(safeUrl = "api/investment-offering/my-investments/")
    @GET("api/investment-offering/my-investments/")
    suspend fun getMyInvestments(
        @Header("Authorization") key: String,
        @Header("Content-Type") contentType: String,
    ): Response<List<GetMyInvestmentsResponse>>

    /**
     * Declares Unit as its result, so only the status and headers of the response carry meaning.
     */
    @SkipUrlLogging(safeUrl = "api/investments/v1/consent/")
    @POST("api/investments/v1/consent/")
    suspend fun postConsent(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body postConsentBody: PostConsentBody,
    ): Response<Unit>

    /**
     * Both pay-out calls post to the same path and take no Content-Type header. Only the request
     * body type differs, and this one carries the biometric request.
     */
    @SkipUrlLogging(safeUrl = "/api/investment-payout/")
    @POST("api/investment-payout/")
    suspend fun payOutMoneyTransferRequestBiometric(
        @Header("Authorization") key: String,
        @Body body: PayOutMoneyTransferBiometricRequest,
    ): Response<ConfirmMoneyTransferResponse>

    /**
     * The PIN counterpart of the call above, on the same path.
     */
    @SkipUrlLogging(safeUrl = "/api/investment-payout/")
    @POST("api/investment-payout/")
    suspend fun payOutMoneyTransferRequestPin(
        @Header("Authorization") key: String,
        @Body body: PayOutMoneyTransferPinRequest,
    ): Response<ConfirmMoneyTransferResponse>
}
