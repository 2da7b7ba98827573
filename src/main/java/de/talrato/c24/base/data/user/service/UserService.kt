/*
 * Declares the Retrofit calls for the signed-in user's data: profile, address, employment, tax,
 * e-mail change, biometric token, account plans, club information, name suggestions, account reset
 * and leads. All calls except resetUserAccount and sendLeadData pass the caller's Authorization
 * header value. All except sendLeadData return a Retrofit Response whose status the caller checks.
 * On some calls, ErrorKeys and ErrorHandling name error keys and status codes.
 */
package de.talrato.c24.base.data.user.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.user.models.EmailCompleteChangeRequest
import de.talrato.c24.base.data.user.models.EmailStartChangeRequest
import de.talrato.c24.base.data.user.models.GetAccountPlanResponse
import de.talrato.c24.base.data.user.models.GetAlternativeDoneMessageTypeResponse
import de.talrato.c24.base.data.user.models.GetGoldClubResponse
import de.talrato.c24.base.data.user.models.GetUserMeResponse
import de.talrato.c24.base.data.user.models.PatchAddressRequest
import de.talrato.c24.base.data.user.models.PatchEmploymentRequest
import de.talrato.c24.base.data.user.models.PatchEmploymentWithVerificationRequest
import de.talrato.c24.base.data.user.models.PatchTaxRequest
import de.talrato.c24.base.data.user.models.PatchTaxWithVerificationRequest
import de.talrato.c24.base.data.user.models.PatchUserMeRequest
import de.talrato.c24.base.data.user.models.PatchUserResponse
import de.talrato.c24.base.data.user.models.PostResetPairedUserAccountRequest
import de.talrato.c24.base.data.user.models.PutBiometricTokenRequest
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse
import de.talrato.c24.base.data.user.models.UserGenericLead
import de.talrato.c24.base.data.user.models.UserGenericLeadResponse
import de.talrato.c24.base.data.user.models.UserTaxInformationDto
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserService {
    /**
     * Posts to the v3 path and returns a PatchUserResponse, like startEmailChange.
     */
    @SkipUrlLogging(safeUrl = "api/email-change/complete/")
    @POST("api/v3/email-change/complete/")
    suspend fun completeEmailChange(
        @Header("Authorization") authorization: String,
        @Body emailCompleteChangeRequest: EmailCompleteChangeRequest,
    ): Response<PatchUserResponse>

    /**
     * Shares its path with putBiometricToken; DELETE removes the token, and the Response<Unit>
     * carries only a status.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/biometric-token/")
    @ErrorHandling
    @DELETE("api/user/me/biometric-token/")
    suspend fun deleteBiometricToken(
        @Header("Authorization") authorization: String,
    ): Response<Unit>

    @SkipUrlLogging(safeUrl = "api/user/me/thx/")
    @GET("api/user/me/thx/")
    suspend fun getAlternativeDoneMessageType(
        @Header("Authorization") authorization: String,
    ): Response<GetAlternativeDoneMessageTypeResponse>

    @SkipUrlLogging(safeUrl = "api/user/me/available-account-plans/")
    @GET("api/user/me/available-account-plans/")
    suspend fun getAvailableAccountPlans(
        @Header("Authorization") authorization: String,
    ): Response<GetAccountPlanResponse>

    /**
     * ErrorHandling here names status code 400; the body parses straight into an AccountPlan
     * rather than a response wrapper.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/current-account-plan/")
    @ErrorHandling(statusCodes = [400])
    @GET("api/user/me/current-account-plan/")
    suspend fun getCurrentAccountPlan(
        @Header("Authorization") authorization: String,
    ): Response<AccountPlan>

    /**
     * The body is read as a plain list of strings.
     */
    @SkipUrlLogging(safeUrl = "api/card/suggestions/")
    @GET("api/card/suggestions/")
    suspend fun getNameSuggestions(
        @Header("Authorization") authorization: String,
    ): Response<List<String>>

    /**
     * Same path as setUserData, which PATCHes it and gets the same GetUserMeResponse type back.
     */
    @SkipUrlLogging(safeUrl = "api/v3/user/me/")
    @GET("api/v3/user/me/")
    suspend fun getUserData(
        @Header("Authorization") authorization: String,
    ): Response<GetUserMeResponse>

    @SkipUrlLogging(safeUrl = "api/user/tax-information/")
    @GET("api/user/tax-information/")
    suspend fun getUserTaxInformation(
        @Header("Authorization") authorization: String,
    ): Response<UserTaxInformationDto>

    /**
     * PATCHes the address on the v2 path and returns a PatchUserResponse.
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/address/")
    @PATCH("api/v2/user/me/address/")
    suspend fun patchAddressData(
        @Header("Authorization") authorization: String,
        @Body patchAddressRequest: PatchAddressRequest,
    ): Response<PatchUserResponse>

    @SkipUrlLogging(safeUrl = "api/user/me/employment/")
    @PATCH("api/user/me/employment/")
    suspend fun patchEmploymentData(
        @Header("Authorization") authorization: String,
        @Body patchEmploymentRequest: PatchEmploymentRequest,
    ): Response<Unit>

    /**
     * The v2 form of patchEmploymentData: it takes a request with verification and returns a
     * PatchUserResponse instead of an empty body.
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/employment/")
    @PATCH("api/v2/user/me/employment/")
    suspend fun patchEmploymentDataWithVerification(
        @Header("Authorization") authorization: String,
        @Body patchEmploymentWithVerificationRequest: PatchEmploymentWithVerificationRequest,
    ): Response<PatchUserResponse>

    /**
     * ErrorKeys lists the tax-information keys this call expects from the server: already set, not
     * set and a validation error.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/change/tax-information/")
    @ErrorKeys(errorKeys = ["TAX_INFORMATION_ALREADY_SET", "TAX_INFORMATION_NOT_SET", "TAX_INFORMATION_VALIDATION_ERROR"])
    @PATCH("api/user/me/change/tax-information/")
    suspend fun patchTaxData(
        @Header("Authorization") authorization: String,
        @Body patchTaxRequest: PatchTaxRequest,
    ): Response<Unit>

    /**
     * Goes to api/user/me/tax/ rather than the change path of patchTaxData, and returns a
     * PatchUserResponse.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/tax/")
    @PATCH("api/user/me/tax/")
    suspend fun patchUserTax(
        @Header("Authorization") authorization: String,
        @Body patchTaxWithVerificationRequest: PatchTaxWithVerificationRequest,
    ): Response<PatchUserResponse>

    @SkipUrlLogging(safeUrl = "api/user/me/biometric-token/")
    @PUT("api/user/me/biometric-token/")
    suspend fun putBiometricToken(
        @Header("Authorization") authorization: String,
        @Body putBiometricTokenRequest: PutBiometricTokenRequest,
    ): Response<Unit>

    @SkipUrlLogging(safeUrl = "api/user/me/goldclub/info/")
    @GET("api/user/me/goldclub/info/")
    suspend fun requestGoldClubInformation(
        @Header("Authorization") authorization: String,
    ): Response<GetGoldClubResponse>

    /**
     * Sends no Authorization header, so the call relies on its request body alone.
     */
    @SkipUrlLogging(safeUrl = "api/user/reset/")
    @POST("api/user/reset/")
    suspend fun resetUserAccount(
        @Body postResetPairedUserAccountRequest: PostResetPairedUserAccountRequest,
    ): Response<ResetUserAccountResponse>

    /**
     * ErrorKeys lists the server error keys this update expects; the answer uses the same
     * GetUserMeResponse type that getUserData returns.
     */
    @SkipUrlLogging(safeUrl = "api/v3/user/me/")
    @ErrorKeys(errorKeys = ["DUPLICATED", "INVALID_OR_MISSING", "SANITIZEVALIDATE", "US", "NG"])
    @PATCH("api/v3/user/me/")
    suspend fun setUserData(
        @Header("Authorization") authorization: String,
        @Body patchUserMeRequest: PatchUserMeRequest,
    ): Response<GetUserMeResponse>

    /**
     * Starts the change with a POST; its only listed error key is SANITIZEVALIDATE.
     */
    @SkipUrlLogging(safeUrl = "api/email-change/start/")
    @ErrorKeys(errorKeys = ["SANITIZEVALIDATE"])
    @POST("api/email-change/start/")
    suspend fun startEmailChange(
        @Header("Authorization") authorization: String,
        @Body emailStartChangeRequest: EmailStartChangeRequest,
    ): Response<PatchUserResponse>

    /** Sends a lead (types, user data, context); the body is null when the server sends none. */
    @SkipUrlLogging(safeUrl = "api/lead/")
    @POST("api/lead/")
    suspend fun sendLeadData(@Body lead: UserGenericLead): UserGenericLeadResponse?
}
