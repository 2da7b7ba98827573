/*
 * Declares the Retrofit endpoints for loan data under api/credit-portal: listing loans, reading
 * repayment and payment-holiday details, and changing pay day, appearance, the confirmed external
 * IBAN and insurance. Each method is a Kotlin suspending call that sends the given secret as the
 * Authorization header and fills any contractUuid path segment. It resumes its Continuation with a
 * Retrofit Response, so callers read the status code instead of catching HTTP error statuses. The
 * methods share no state and need no call order.
 */
package de.talrato.c24.loan.data.network;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.loan.data.request.PutPayDayRequest;
import de.talrato.c24.loan.data.response.CancelInsuranceInformationResponse;
import de.talrato.c24.loan.data.response.CompleteRepaymentDto;
import de.talrato.c24.loan.data.response.InsuranceAction;
import de.talrato.c24.loan.data.response.LoanAppearance;
import de.talrato.c24.loan.data.response.LoanDto;
import de.talrato.c24.loan.data.response.PaymentHolidayInfo;
import de.talrato.c24.loan.data.response.SpecialRepaymentDto;
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Metadata
public interface LoanService {
   /**
    * Returns all loans in one list; it is the only endpoint here with no contractUuid path
    * segment.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loans")
   @GET("api/credit-portal/loans")
   @NotNull
   Object requestLoans(@Header("Authorization") @NotNull String secret, @NotNull Continuation<? super Response<List<LoanDto>>> token);

   /**
    * This path and the complete-repayment path put contractUuid straight after api/credit-portal,
    * with no loan/ segment, unlike the payment-holiday, payday, appearance and IBAN paths below.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/{contractUuid}/special-repayment")
   @GET("api/credit-portal/{contractUuid}/special-repayment")
   @NotNull
   Object requestSpecialRepayment(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @NotNull Continuation<? super Response<SpecialRepaymentDto>> token);

   @SkipUrlLogging(safeUrl = "api/credit-portal/{contractUuid}/complete-repayment")
   @GET("api/credit-portal/{contractUuid}/complete-repayment")
   @NotNull
   Object requestCompleteRepayment(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @NotNull Continuation<? super Response<CompleteRepaymentDto>> token);

   /**
    * Every endpoint here carries a SkipUrlLogging annotation whose safeUrl holds a path template
    * with its placeholders left unfilled.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/payment-holiday-info")
   @GET("api/credit-portal/loan/{contractUuid}/payment-holiday-info")
   @NotNull
   Object getPaymentHolidayInfo(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @NotNull Continuation<? super Response<PaymentHolidayInfo>> token);

   /**
    * The PUT body is a PutPayDayRequest whose only field is dayOfMonth, and the reply carries a
    * LoanDto.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/payday")
   @PUT("api/credit-portal/loan/{contractUuid}/payday")
   @NotNull
   Object putPayDay(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @Body @NotNull PutPayDayRequest putPayDayRequest, @NotNull Continuation<? super Response<LoanDto>> token);

   /**
    * Same shape as putPayDay: a PUT with a JSON body, replying with a LoanDto.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/appearance")
   @PUT("api/credit-portal/loan/{contractUuid}/appearance")
   @NotNull
   Object updateLoanAppearance(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @Body @NotNull LoanAppearance loanAppearance, @NotNull Continuation<? super Response<LoanDto>> token);

   /**
    * The only endpoint with an ErrorHandling annotation, which lists status 400; otherwise it
    * works like the PUTs above, posting a body and replying with a LoanDto.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/sepa-mandate-change/confirm")
   @ErrorHandling(
      statusCodes = {400}
   )
   @POST("api/credit-portal/loan/{contractUuid}/sepa-mandate-change/confirm")
   @NotNull
   Object confirmExternalIban(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @Body @NotNull ConfirmExternalIbanRequest externalIbanRequest, @NotNull Continuation<? super Response<LoanDto>> token);

   /**
    * Shares its URL with cancelInsurance below; this GET replies with a
    * CancelInsuranceInformationResponse, while the POST replies with a LoanDto. The string form of
    * the InsuranceAction fills the insuranceUpdateType segment.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loans/{secret}/insurance/{insuranceUpdateType}")
   @GET("api/credit-portal/loans/{contractUuid}/insurance/{insuranceUpdateType}")
   @NotNull
   Object requestCancelInsuranceInformation(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @Path("insuranceUpdateType") @NotNull InsuranceAction insuranceUpdateType, @NotNull Continuation<? super Response<CancelInsuranceInformationResponse>> token);

   /**
    * Sends no body; the chosen action travels only in the path.
    */
   @SkipUrlLogging(safeUrl = "api/credit-portal/loans/{secret}/insurance/{insuranceUpdateType}")
   @POST("api/credit-portal/loans/{contractUuid}/insurance/{insuranceUpdateType}")
   @NotNull
   Object cancelInsurance(@Header("Authorization") @NotNull String secret, @Path("contractUuid") @NotNull String contractUuid, @Path("insuranceUpdateType") @NotNull InsuranceAction insuranceUpdateType, @NotNull Continuation<? super Response<LoanDto>> token);
}
