/*
 * Retrofit declarations for the credit portal loan endpoints. Every call sends the Authorization
 * header value through the parameter named secret, and every call except the loan list also puts a
 * contractUuid into the path. Each call returns the raw Response. Reads fetch the list, repayment
 * data, payment holiday data and insurance information. The PUT and POST changes each answer with
 * the updated LoanDto, which LoanRepository writes back to the database.
 */
package de.talrato.c24.loan.data.network

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.loan.data.request.PutPayDayRequest
import de.talrato.c24.loan.data.response.CancelInsuranceInformationResponse
import de.talrato.c24.loan.data.response.CompleteRepaymentDto
import de.talrato.c24.loan.data.response.InsuranceAction
import de.talrato.c24.loan.data.response.LoanAppearance
import de.talrato.c24.loan.data.response.LoanDto
import de.talrato.c24.loan.data.response.PaymentHolidayInfo
import de.talrato.c24.loan.data.response.SpecialRepaymentDto
import de.talrato.c24.loan.pages.externalIbanConfirmation.data.ConfirmExternalIbanRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LoanService {
    /**
     * This is the only call without a contract path parameter. Its list is what
     * LoanRepository.requestLoans stores in place of the stored loans.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loans")
    @GET("api/credit-portal/loans")
    suspend fun requestLoans(
        @Header("Authorization") secret: String,
    ): Response<List<LoanDto>>

    /**
     * contractUuid goes straight into the path, e.g. abc gives
     * api/credit-portal/abc/special-repayment. This path and the complete-repayment path have no
     * loan/ segment, unlike the paths below.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/{contractUuid}/special-repayment")
    @GET("api/credit-portal/{contractUuid}/special-repayment")
    suspend fun requestSpecialRepayment(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
    ): Response<SpecialRepaymentDto>

    /**
     * Same path shape as the special repayment read. LoanRepository names its argument
     * loanContractUuid.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/{contractUuid}/complete-repayment")
    @GET("api/credit-portal/{contractUuid}/complete-repayment")
    suspend fun requestCompleteRepayment(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
    ): Response<CompleteRepaymentDto>

    /**
     * From here on, the paths carry the loan/ segment before the contract id.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/payment-holiday-info")
    @GET("api/credit-portal/loan/{contractUuid}/payment-holiday-info")
    suspend fun getPaymentHolidayInfo(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
    ): Response<PaymentHolidayInfo>

    /**
     * The request body carries the new payday. LoanRepository.updatePayDay takes it as an Int and
     * returns the stored loan or null.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/payday")
    @PUT("api/credit-portal/loan/{contractUuid}/payday")
    suspend fun putPayDay(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
        @Body putPayDayRequest: PutPayDayRequest,
    ): Response<LoanDto>

    /**
     * LoanRepository.updateLoanAppearance passes a name, an icon colour and an icon code, and
     * reports only a Boolean.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/appearance")
    @PUT("api/credit-portal/loan/{contractUuid}/appearance")
    suspend fun updateLoanAppearance(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
        @Body loanAppearance: LoanAppearance,
    ): Response<LoanDto>

    @SkipUrlLogging(safeUrl = "api/credit-portal/loan/{contractUuid}/sepa-mandate-change/confirm")
    @ErrorHandling( statusCodes = [400] )
    @POST("api/credit-portal/loan/{contractUuid}/sepa-mandate-change/confirm")
    suspend fun confirmExternalIban(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
        @Body externalIbanRequest: ConfirmExternalIbanRequest,
    ): Response<LoanDto>

    /**
     * Retrofit writes the InsuranceAction name into the path, e.g. REVOKE gives
     * api/credit-portal/loans/abc/insurance/REVOKE, with the plural loans/ segment. LoanRepository
     * returns the answer as a String.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loans/{secret}/insurance/{insuranceUpdateType}")
    @GET("api/credit-portal/loans/{contractUuid}/insurance/{insuranceUpdateType}")
    suspend fun requestCancelInsuranceInformation(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
        @Path("insuranceUpdateType") insuranceUpdateType: InsuranceAction,
    ): Response<CancelInsuranceInformationResponse>

    /**
     * A POST to the same path as the GET above carries out the action and returns the updated
     * loan. LoanRepository reports only success as a Boolean.
     */
    @SkipUrlLogging(safeUrl = "api/credit-portal/loans/{secret}/insurance/{insuranceUpdateType}")
    @POST("api/credit-portal/loans/{contractUuid}/insurance/{insuranceUpdateType}")
    suspend fun cancelInsurance(
        @Header("Authorization") secret: String,
        @Path("contractUuid") contractUuid: String,
        @Path("insuranceUpdateType") insuranceUpdateType: InsuranceAction,
    ): Response<LoanDto>
}
