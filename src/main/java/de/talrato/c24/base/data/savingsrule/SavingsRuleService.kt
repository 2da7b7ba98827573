/*
 * Retrofit endpoints for savings rules under api/v3/savings-rule/: list, read, create, update and
 * delete, plus a settings read under api/savingsrule-settings/. Create posts to {ruleType}/ and
 * update patches {ruleType}/{groupUuid}/. Each has one method per body type for rounding up,
 * salary split, standing order and surplus rules. Every call takes the Authorization value from
 * its caller and returns a Response, so HTTP errors reach the caller as responses.
 */
package de.talrato.c24.base.data.savingsrule

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleDto
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsDto
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface SavingsRuleService {
    /**
     * Deletes by group uuid; Response<Unit> means only the status is used, not a body.
     */
    @DELETE("api/v3/savings-rule/{groupUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    suspend fun deleteSavingsRule(
        @Header("Authorization") accessToken: String,
        @Path("groupUuid") groupUuid: String,
    ): Response<Unit>

    /**
     * Reads one rule by its version uuid, on the same path shape the delete uses with a group
     * uuid.
     */
    @GET("api/v3/savings-rule/{versionUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{versionUuid}/")
    suspend fun requestSavingsRuleForId(
        @Header("Authorization") accessToken: String,
        @Path("versionUuid") versionUuid: String,
    ): Response<SavingsRuleDto>

    @GET("api/savingsrule-settings/{version}/")
    @SkipUrlLogging(safeUrl = "api/savingsrule-settings/{version}/")
    @ErrorHandling
    suspend fun requestSavingsRuleSettings(
        @Header("Authorization") accessToken: String,
        @Path("version") version: Int,
    ): Response<SavingsRuleSettingsDto>

    /**
     * Returns all of the user's rules as one list in the body.
     */
    @GET("api/v3/savings-rule/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/")
    @ErrorHandling
    suspend fun requestSavingsRules(
        @Header("Authorization") accessToken: String,
    ): Response<List<SavingsRuleDto>>

    /**
     * The four update methods share this path and differ only in body type. Passing the ruleType
     * that matches the body is up to the caller; for example SavingsRuleTypeV2.RoundingUp.value
     * gives api/v3/savings-rule/rounding_up/{groupUuid}/.
     */
    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    suspend fun updateRoundingUpRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Path("groupUuid") groupUuid: String,
        @Body savingRuleRoundUpV2Request: PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request,
    ): Response<SavingsRuleDto>

    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    suspend fun updateSalarySplitRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Path("groupUuid") groupUuid: String,
        @Body savingRuleSalarySplitV2Request: PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request,
    ): Response<SavingsRuleDto>

    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    suspend fun updateStandingOrderRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Path("groupUuid") groupUuid: String,
        @Body savingsRuleStandingOrderRequest: PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest,
    ): Response<SavingsRuleDto>

    @PATCH("api/v3/savings-rule/{ruleType}/{groupUuid}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/{groupUuid}/")
    suspend fun updateSurplusRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Path("groupUuid") groupUuid: String,
        @Body savingsRuleSurplusRequest: PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest,
    ): Response<SavingsRuleDto>

    /**
     * The four create methods share this path and differ only in body type, and each replies with
     * the rule as a SavingsRuleDto. For example ruleType "surplus" posts to
     * api/v3/savings-rule/surplus/.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    suspend fun createSurplusRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Body savingsRuleSurplusRequest: PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest,
    ): Response<SavingsRuleDto>

    /**
     * Retrofit URL-encodes path values, so a ruleType containing a slash cannot add path segments.
     */
    @POST("api/v3/savings-rule/{ruleType}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    suspend fun createRoundingUpRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Body savingRuleRoundUpV2Request: PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request,
    ): Response<SavingsRuleDto>

    @POST("api/v3/savings-rule/{ruleType}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    suspend fun createStandingOrderRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Body savingsRuleStandingOrderRequest: PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest,
    ): Response<SavingsRuleDto>

    @POST("api/v3/savings-rule/{ruleType}/")
    @SkipUrlLogging(safeUrl = "api/v3/savings-rule/{ruleType}/")
    suspend fun createSalarySplitRule(
        @Header("Authorization") accessToken: String,
        @Path("ruleType") ruleType: String,
        @Body savingRuleSalarySplitV2Request: PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request,
    ): Response<SavingsRuleDto>
}
