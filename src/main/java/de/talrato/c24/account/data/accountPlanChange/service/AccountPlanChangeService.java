package de.talrato.c24.account.data.accountPlanChange.service;

import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeResponse;
import de.talrato.c24.account.data.accountPlanChange.data.AccountPlanChangeStartResponse;
import de.talrato.c24.account.data.accountPlanChange.data.GetAccountPlansResponse;
import de.talrato.c24.account.data.accountPlanChange.data.GetSellingPropositionsDto;
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeCompleteRequest;
import de.talrato.c24.account.data.accountPlanChange.data.PostAccountPlanChangeStartRequest;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.TracedRequest;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit API for account plan changes, in the form Kotlin suspend functions take when seen from
 * Java: each method gets a Continuation as its last parameter and returns either the result or the
 * coroutine suspension marker, which is why the return type is a nullable Object. Results are
 * wrapped in Response, so a non-2xx status arrives as a Response the caller must inspect rather
 * than as a thrown exception. authToken is sent verbatim as the Authorization header, so it must
 * already be in the exact header form the server expects. Each safeUrl repeats its request path
 * exactly and must change together with it. The cancel call returns Response<Unit>, so no response
 * body is used.
 */
@Metadata
public interface AccountPlanChangeService {
    /**
     * Fetches the account plans available to the user.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/")
    @TracedRequest
    @GET("api/user/me/account-plans/")
    @Nullable
    Object getAvailableAccountPlans(@Header("Authorization") @NotNull String authToken, @NotNull Continuation<? super Response<GetAccountPlansResponse>> continuation);

    /**
     * Cancels a pending account plan downgrade.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/change/")
    @UrlPrefixPattern(urlPrefix = {"api/user/me/account-plans/", "api/user/me/current-account-plan/cashback", "api/v4/user/me/cards/"})
    @DELETE("api/user/me/account-plans/change/")
    @Nullable
    Object cancelPendingAccountPlanDowngrade(@Header("Authorization") @NotNull String authToken, @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Requests the selling propositions of the account plans.
     *
     * @param authToken value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/user/me/account-plans/selling-propositions/")
    @TracedRequest
    @ErrorHandling
    @GET("api/user/me/account-plans/selling-propositions/")
    @Nullable
    Object requestSellingPropositions(@Header("Authorization") @NotNull String authToken, @NotNull Continuation<? super Response<List<GetSellingPropositionsDto>>> continuation);

    /**
     * Completes an account plan change.
     *
     * @param authToken                    value of the Authorization header
     * @param postAccountPlanChangeRequest request to complete the account plan change
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/account-plans/change/complete/")
    @POST("api/v2/user/me/account-plans/change/complete/")
    @Nullable
    Object completeAccountPlanChange(@Header("Authorization") @NotNull String authToken, @Body @NotNull PostAccountPlanChangeCompleteRequest postAccountPlanChangeRequest, @NotNull Continuation<? super Response<AccountPlanChangeResponse>> continuation);

    /**
     * Starts an account plan change.
     *
     * @param postAccountPlanChangeRequest request to start the account plan change
     * @param authToken                    value of the Authorization header
     */
    @SkipUrlLogging(safeUrl = "api/v2/user/me/account-plans/change/start/")
    @UrlPrefixPattern(urlPrefix = {"api/user/me/account-plans/", "api/user/me/current-account-plan/cashback", "api/v4/user/me/cards/"})
    @ErrorKeys(errorKeys = {"IN_ARREARS", "LIMIT_REACHED", "IN_SEIZURE", "HAS_PENDING_TAX_PAYMENT"})
    @POST("api/v2/user/me/account-plans/change/start/")
    @Nullable
    Object startAccountPlanChange(@Header("Authorization") @NotNull String authToken, @Body @NotNull PostAccountPlanChangeStartRequest postAccountPlanChangeRequest, @NotNull Continuation<? super Response<AccountPlanChangeStartResponse>> continuation);
}
