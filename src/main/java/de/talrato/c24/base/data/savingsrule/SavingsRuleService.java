/*
 * Declares the Retrofit HTTP endpoints for savings rules: listing them, reading one version,
 * reading settings, and creating and updating rules of four request kinds, plus deleting a rule
 * group. Every method is a suspend function in Java form, taking the Authorization header value
 * first and a Continuation last, and resolves to a retrofit2 Response, so a non-2xx status arrives
 * as a Response rather than an exception and callers check isSuccessful themselves. Path values
 * fill the templates in the HTTP annotations, and each method also carries a SkipUrlLogging
 * template that holds placeholders instead of values.
 */
package de.talrato.c24.base.data.savingsrule;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleDto;
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsDto;
import de.talrato.c24.base.network.annotations.ErrorHandling;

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
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface SavingsRuleService {
    /**
     * The Response wraps Unit, so there is no body to read and success is judged from the status
     * code alone.
     */
    @DELETE("api/v3/savings-rule/{groupUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    Object deleteSavingsRule(@Header("Authorization") @NotNull String accessToken, @Path("groupUuid") @NotNull String groupUuid, @NotNull Continuation<? super Response<Unit>> $completion);

    /**
     * Looks up a rule by versionUuid, a different path value from the groupUuid that the update
     * and delete calls take.
     */
    @GET("api/v3/savings-rule/{versionUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{versionUuid}/")
    Object requestSavingsRuleForId(@Header("Authorization") @NotNull String accessToken, @Path("versionUuid") @NotNull String versionUuid, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Settings live outside the v3 savings-rule path and are keyed by an int version; version 2
     * becomes the request api/savingsrule-settings/2/.
     */
    @GET("api/savingsrule-settings/{version}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/savingsrule-settings/{version}/")
    @ErrorHandling
    Object requestSavingsRuleSettings(@Header("Authorization") @NotNull String accessToken, @Path("version") int version, @NotNull Continuation<? super Response<SavingsRuleSettingsDto>> $completion);

    /**
     * On success body() yields the decoded List of SavingsRuleDto, which may be empty; on a failed
     * status body() is null and the error body holds the server reply.
     */
    @GET("api/v3/savings-rule/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/")
    @ErrorHandling
    Object requestSavingsRules(@Header("Authorization") @NotNull String accessToken, @NotNull Continuation<? super Response<List<SavingsRuleDto>>> $completion);

    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    Object updateRoundingUpRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Path("groupUuid") @NotNull String groupUuid, @Body @NotNull PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request savingRuleRoundUpV2Request, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same endpoint as the round-up update, with a salary-split request as body.
     */
    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    Object updateSalarySplitRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Path("groupUuid") @NotNull String groupUuid, @Body @NotNull PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request savingRuleSalarySplitV2Request, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same endpoint again, with a standing-order request as body.
     */
    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    Object updateStandingOrderRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Path("groupUuid") @NotNull String groupUuid, @Body @NotNull PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest savingsRuleStandingOrderRequest, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same endpoint again, with a surplus request as body.
     */
    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    Object updateSurplusRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Path("groupUuid") @NotNull String groupUuid, @Body @NotNull PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest savingsRuleSurplusRequest, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Create calls POST to the ruleType path without a groupUuid, and the created rule comes back
     * as a SavingsRuleDto in the Response body.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    Object createSurplusRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Body @NotNull PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest savingsRuleSurplusRequest, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same create endpoint, with a round-up request as body.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    Object createRoundingUpRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Body @NotNull PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request savingRuleRoundUpV2Request, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same create endpoint, with a standing-order request as body.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    Object createStandingOrderRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Body @NotNull PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest savingsRuleStandingOrderRequest, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);

    /**
     * Same create endpoint, with a salary-split request as body.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @Nullable
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    Object createSalarySplitRule(@Header("Authorization") @NotNull String accessToken, @Path("ruleType") @NotNull String ruleType, @Body @NotNull PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request savingRuleSalarySplitV2Request, @NotNull Continuation<? super Response<SavingsRuleDto>> $completion);
}
