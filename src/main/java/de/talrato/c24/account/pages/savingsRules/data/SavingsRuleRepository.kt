/*
 * Implements the base savings-rule repository by pairing the remote SavingsRuleService with two
 * local DAOs: SavingsRuleDao for rules and SavingsRuleSettingDao for settings kept per version.
 * The fetch, refresh and update calls send the token from TokenProvider and write successful
 * responses into the DAOs. The three observe methods return DAO flows, so observers see stored
 * rows, not raw responses. Suspending work runs on the default dispatcher, and resolveRuleVersion
 * picks the settings version from app-config flags each time it is called. Rule creation and group
 * deletion are handed to helper objects that receive this repository and use its internal fields.
 */
package de.talrato.c24.account.pages.savingsRules.data

import de.talrato.c24.account.pages.savingsRules.data.overview.SavingsRuleDao
import de.talrato.c24.account.pages.savingsRules.data.settings.SavingsRuleSettingDao
import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository as BaseSavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.SavingsRuleService
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SavingsRuleRepository(
    internal val savingsRuleService: SavingsRuleService,
    private val schedulerProvider: CoroutineDispatchers,
    internal val savingsRuleDao: SavingsRuleDao,
    internal val savingsRuleSettingsDao: SavingsRuleSettingDao,
    internal val tokenReceiver: TokenProvider,
) : BaseSavingsRuleRepository, KoinComponent {

    /**
     * Creates the rule on the server; see CreateSavingsRuleSuspend.
     */
    override suspend fun updateSavingsRuleType(
        request: PostCreateSavingsRuleRequest,
        savingsRuleTypeV2: SavingsRuleTypeV2
    ): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        // The helper is built and invoked at once, with the repository passed in so it can reach
        // the service, DAOs and token provider.
        CreateSavingsRuleSuspend(request, this@SavingsRuleRepository, savingsRuleTypeV2)()
    }


    /**
     * Reads straight from the DAO without a network call, so it reflects only what
     * fetchSavingsRules or updateSavingsRule have stored.
     */
    override fun observeSavingsRule(versionUuid: String): Flow<List<SavingsRuleEntity>> =
        savingsRuleDao.observeRulesByGroup(versionUuid)

    // Settings version 4 unless the SavingsRuleSetting4 feature is visible or blocked
    internal fun resolveRuleVersion(): Int {
        // AppConfigRepository is resolved from Koin on every call rather than injected, so each
        // call reads the current flag state.
        val appConfig: AppConfigRepository = get()
        return when {
            // For example, visible=false and blocked=false gives 4, while visible=true with any
            // blocked value gives 3.
            !appConfig.isFeatureVisible(FeatureEnum.SavingsRuleSetting4) &&
                    !appConfig.isFeatureBlocked(FeatureEnum.SavingsRuleSetting4) -> 4

            else -> 3
        }
    }

    override suspend fun fetchSavingsRules() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = savingsRuleService.requestSavingsRules(tokenReceiver.getToken())

            when {
                // A successful response with a null body falls through to the else branch and
                // throws NetworkFailureException.
                response.isSuccessful && response.body() != null -> {
                    // Rows are inserted before replaceRules runs, so replaceRules sees the new
                    // rows. An empty body list inserts nothing and passes empty lists.
                    savingsRuleDao.insertAll(response.body().orEmpty().map { it.toEntity() })
                    savingsRuleDao.replaceRules(
                        uuids = response.body()?.map { it.groupUuid }.orEmpty(),
                        versionUuids = response.body()?.map { it.versionUuid }.orEmpty()
                    )
                    // Suspends for 100 ms after the DAO writes before the call returns.
                    delay(100)
                }

                // Only status 418 maps to NetworkException; every other failure, including a
                // successful response without a body, maps to NetworkFailureException.
                response.code() == 418 -> throw NetworkException()
                else -> throw NetworkFailureException()
            }
        }
    }

    override suspend fun syncSavingsRules() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // The response is neither inspected nor stored, and no exception is raised for a
            // failed status.
            savingsRuleService.requestSavingsRules(
                tokenReceiver.getToken()
            )
        }
    }

    override suspend fun clearLocalSavingsRules() {
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // Clears only rule rows; settings in SavingsRuleSettingDao are left in place.
            savingsRuleDao.deleteAll()
        }
    }

    override suspend fun refreshSavingsRules(): SavingsRuleSettingsEntity =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val response = savingsRuleService.requestSavingsRuleSettings(
                tokenReceiver.getToken(),
                resolveRuleVersion()
            )
            // The stored settings are read before the response is checked, so they can be returned
            // as the fallback on failure.
            val localSettings = savingsRuleSettingsDao.getSettings(resolveRuleVersion())
            when {
                response.isSuccessful && response.body() != null -> {
                    val settings = response.body()!!.toVersioned(resolveRuleVersion())
                    savingsRuleSettingsDao.insertOne(settings)
                    savingsRuleSettingsDao.deleteSettings(resolveRuleVersion())
                    // The caller gets a fresh mapping of the response body, not the row read back
                    // from the DAO.
                    response.body()!!.toVersioned(resolveRuleVersion())
                }

                // On failure the local settings are returned if present; otherwise status 418
                // throws NetworkException and any other status throws NetworkFailureException.
                response.code() != 418 -> localSettings ?: throw NetworkFailureException()
                else -> localSettings ?: throw NetworkException()
            }
        }

    override suspend fun updateSavingsRule(
        updatePayloadRequest: PostCreateSavingsRuleRequest,
        rule: SavingsRuleEntity
    ): Boolean = withContext(schedulerProvider.getDefaultDispatcher()) {
        // This `when` is used as an expression, so it must cover every subtype of
        // PostCreateSavingsRuleRequest. Adding a request type fails compilation here until it gets a
        // branch.
        val response = when (updatePayloadRequest) {
            is SavingRuleRoundUpV2Request -> {
                // Every branch sends the token, the rule's type value and its groupUuid; the
                // endpoint is chosen by the request subtype, not by rule.type.
                savingsRuleService.updateRoundingUpRule(
                    tokenReceiver.getToken(),
                    rule.type.value,
                    rule.groupUuid,
                    updatePayloadRequest
                )
            }

            is SavingsRuleSurplusRequest -> {
                savingsRuleService.updateSurplusRule(
                    tokenReceiver.getToken(),
                    rule.type.value,
                    rule.groupUuid,
                    updatePayloadRequest
                )
            }

            is SavingRuleSalarySplitV2Request -> {
                savingsRuleService.updateSalarySplitRule(
                    tokenReceiver.getToken(),
                    rule.type.value,
                    rule.groupUuid,
                    updatePayloadRequest
                )
            }

            is SavingsRuleStandingOrderRequest -> {
                savingsRuleService.updateStandingOrderRule(
                    tokenReceiver.getToken(),
                    rule.type.value,
                    rule.groupUuid,
                    updatePayloadRequest
                )
            }
        }

        if (response.isSuccessful && response.body() != null) {
            val updatedRule = requireNotNull(response.body())
            val ruleEntity = updatedRule.toEntity()
            savingsRuleDao.insertOne(ruleEntity)
            // After the returned version is stored, other versions in the same group are removed,
            // so the group keeps the version the server sent back.
            savingsRuleDao.deleteOtherVersions(
                groupUuid = updatedRule.groupUuid,
                versionUuid = updatedRule.versionUuid
            )
            true
        } else {
            // Failures return false without throwing and leave local rows unchanged.
            false
        }
    }

    /**
     * Deletes the rule's group on the server and removes the given entity; see
     * DeleteSavingsRuleSuspend.
     */
    override suspend fun saveSavingsRule(rule: SavingsRuleEntity): Boolean =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            DeleteSavingsRuleSuspend(this@SavingsRuleRepository, rule)()
        }

    /**
     * The version is resolved once, when the flow is created, so a later flag change does not
     * switch an existing flow to another version.
     */
    override fun observeSavingsRules(): Flow<SavingsRuleSettingsEntity?> =
        savingsRuleSettingsDao.observeSettings(resolveRuleVersion())

    override fun observeActiveSavingsRules(): Flow<List<SavingsRuleEntity>> {
        return rulesFlow
    }

    override suspend fun deleteSavingsRule(versionuuid: String) {
        withContext(schedulerProvider.getDefaultDispatcher()) {

            // Only the server is called and its response is ignored; local rule rows stay until
            // the next fetch or clear.
            savingsRuleService.deleteSavingsRule(
                tokenReceiver.getToken(),
                versionuuid
            )
        }
    }

    /**
     * Created once during construction, so observeActiveSavingsRules returns the same Flow
     * instance on every call.
     */
    private val rulesFlow: Flow<List<SavingsRuleEntity>> = savingsRuleDao.observeAllRules()
}
