/*
 * Retrofit service for the authenticated user's data: reading and patching user data, address,
 * employment and tax details, account plans, gold-club info, name suggestions, the two
 * email-change calls, the biometric token and an account reset. Every method takes a Continuation,
 * so each is a suspend call returning a Response; callers can check the HTTP status before reading
 * the typed body. Response<Unit> marks calls where only the status matters. Each method's
 * @SkipUrlLogging safeUrl string is written separately from its request path, so changing a path
 * leaves safeUrl as it was.
 */
package de.talrato.c24.base.data.user.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.accountPlan.AccountPlan;
import de.talrato.c24.base.data.user.models.EmailCompleteChangeRequest;
import de.talrato.c24.base.data.user.models.EmailStartChangeRequest;
import de.talrato.c24.base.data.user.models.GetAccountPlanResponse;
import de.talrato.c24.base.data.user.models.GetAlternativeDoneMessageTypeResponse;
import de.talrato.c24.base.data.user.models.GetGoldClubResponse;
import de.talrato.c24.base.data.user.models.GetUserMeResponse;
import de.talrato.c24.base.data.user.models.PatchAddressRequest;
import de.talrato.c24.base.data.user.models.PatchEmploymentRequest;
import de.talrato.c24.base.data.user.models.PatchEmploymentWithVerificationRequest;
import de.talrato.c24.base.data.user.models.PatchTaxRequest;
import de.talrato.c24.base.data.user.models.PatchTaxWithVerificationRequest;
import de.talrato.c24.base.data.user.models.PatchUserMeRequest;
import de.talrato.c24.base.data.user.models.PatchUserResponse;
import de.talrato.c24.base.data.user.models.PostResetPairedUserAccountRequest;
import de.talrato.c24.base.data.user.models.PutBiometricTokenRequest;
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse;
import de.talrato.c24.base.data.user.models.UserTaxInformationDto;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata
public interface UserService {
    /**
     * Completes an email change begun through startEmailChange. The request goes to the v3 path
     * and returns a PatchUserResponse, like the start call.
     */
    @SkipUrlLogging(safeUrl = "api/email-change/complete/")
    @POST("api/v3/email-change/complete/")
    @Nullable
    Object completeEmailChange(@Header("Authorization") @NotNull String authorization, @Body @NotNull EmailCompleteChangeRequest emailCompleteChangeRequest, @NotNull Continuation<? super Response<PatchUserResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/biometric-token/")
    @ErrorHandling
    @DELETE("api/user/me/biometric-token/")
    @Nullable
    Object deleteBiometricToken(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/thx/")
    @GET("api/user/me/thx/")
    @Nullable
    Object getAlternativeDoneMessageType(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetAlternativeDoneMessageTypeResponse>> continuation);

    /**
     * The available plans arrive wrapped in GetAccountPlanResponse, while getCurrentAccountPlan
     * returns a bare AccountPlan.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/available-account-plans/")
    @GET("api/user/me/available-account-plans/")
    @Nullable
    Object getAvailableAccountPlans(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetAccountPlanResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/current-account-plan/")
    @ErrorHandling(statusCodes = 400)
    @GET("api/user/me/current-account-plan/")
    @Nullable
    Object getCurrentAccountPlan(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<AccountPlan>> continuation);

    /**
     * The body is a bare JSON array read into List<String>. The path lies under api/card rather
     * than api/user.
     */
    @SkipUrlLogging(safeUrl = "api/card/suggestions/")
    @GET("api/card/suggestions/")
    @Nullable
    Object getNameSuggestions(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<List<String>>> continuation);

    /**
     * Shares its path and response type with setUserData, which PATCHes the same resource.
     */
    @SkipUrlLogging(safeUrl = "api/v3/user/me/")
    @GET("api/v3/user/me/")
    @Nullable
    Object getUserData(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetUserMeResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/tax-information/")
    @GET("api/user/tax-information/")
    @Nullable
    Object getUserTaxInformation(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<UserTaxInformationDto>> continuation);

    /**
     * The address update uses the v2 path, and a successful patch returns PatchUserResponse.
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/address/")
    @PATCH("api/v2/user/me/address/")
    @Nullable
    Object patchAddressData(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchAddressRequest patchAddressRequest, @NotNull Continuation<? super Response<PatchUserResponse>> continuation);

    /**
     * Returns no body. patchEmploymentDataWithVerification, on the v2 path, takes a verification
     * request and returns PatchUserResponse instead.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/employment/")
    @PATCH("api/user/me/employment/")
    @Nullable
    Object patchEmploymentData(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchEmploymentRequest patchEmploymentRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/v2/user/me/employment/")
    @PATCH("api/v2/user/me/employment/")
    @Nullable
    Object patchEmploymentDataWithVerification(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchEmploymentWithVerificationRequest patchEmploymentWithVerificationRequest, @NotNull Continuation<? super Response<PatchUserResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/change/tax-information/")
    @ErrorKeys(errorKeys = {"TAX_INFORMATION_ALREADY_SET", "TAX_INFORMATION_NOT_SET", "TAX_INFORMATION_VALIDATION_ERROR"})
    @PATCH("api/user/me/change/tax-information/")
    @Nullable
    Object patchTaxData(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchTaxRequest patchTaxRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/tax/")
    @PATCH("api/user/me/tax/")
    @Nullable
    Object patchUserTax(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchTaxWithVerificationRequest patchTaxWithVerificationRequest, @NotNull Continuation<? super Response<PatchUserResponse>> continuation);

    /**
     * PUT sends the token in the request body; deleteBiometricToken removes it at the same path.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/biometric-token/")
    @PUT("api/user/me/biometric-token/")
    @Nullable
    Object putBiometricToken(@Header("Authorization") @NotNull String authorization, @Body @NotNull PutBiometricTokenRequest putBiometricTokenRequest, @NotNull Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/user/me/goldclub/info/")
    @GET("api/user/me/goldclub/info/")
    @Nullable
    Object requestGoldClubInformation(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetGoldClubResponse>> continuation);

    /**
     * This is the only method here without an Authorization header, so the server receives only
     * the request body.
     */
    @SkipUrlLogging(safeUrl = "api/user/reset/")
    @POST("api/user/reset/")
    @Nullable
    Object resetUserAccount(@Body @NotNull PostResetPairedUserAccountRequest postResetPairedUserAccountRequest, @NotNull Continuation<? super Response<ResetUserAccountResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/v3/user/me/")
    @ErrorKeys(errorKeys = {"DUPLICATED", "INVALID_OR_MISSING", "SANITIZEVALIDATE", "US", "NG"})
    @PATCH("api/v3/user/me/")
    @Nullable
    Object setUserData(@Header("Authorization") @NotNull String authorization, @Body @NotNull PatchUserMeRequest patchUserMeRequest, @NotNull Continuation<? super Response<GetUserMeResponse>> continuation);

    @SkipUrlLogging(safeUrl = "api/email-change/start/")
    @ErrorKeys(errorKeys = {"SANITIZEVALIDATE"})
    @POST("api/email-change/start/")
    @Nullable
    Object startEmailChange(@Header("Authorization") @NotNull String authorization, @Body @NotNull EmailStartChangeRequest emailStartChangeRequest, @NotNull Continuation<? super Response<PatchUserResponse>> continuation);
}
