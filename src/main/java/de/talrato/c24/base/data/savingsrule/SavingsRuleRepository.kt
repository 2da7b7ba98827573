package de.talrato.c24.base.data.savingsrule

import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The fetch, refresh and sync methods return Unit. Callers read results through the observe flows.
 */
interface SavingsRuleRepository {
    suspend fun fetchSavingsRules(): kotlin.Unit

    /**
     * The locally stored settings of the current version, or null when none are stored yet.
     */
    suspend fun fetchSavingsRulePage(): SavingsRuleSettingsEntity? = observeSavingsRules().first()

    suspend fun refreshSavingsRules(): SavingsRuleSettingsEntity

    suspend fun syncSavingsRules(): kotlin.Unit

    /**
     * The list is nullable, so subscribers must tell null apart from an empty list.
     */
    fun observeSavingsRules(): Flow<SavingsRuleSettingsEntity?>

    fun observeRules(): Flow<SavingsRuleSettingsEntity?> = observeSavingsRules()

    fun getSavingsRulesFlow(): Flow<SavingsRuleSettingsEntity?> = observeSavingsRules()

    fun observeActiveSavingsRules(): Flow<kotlin.collections.List<de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity>?>

    /**
     * Observes a single savings rule identified by [ruleId].
     */
    fun observeSavingsRule(versionUuid: kotlin.String): Flow<kotlin.collections.List<de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity>>

    /**
     * The first active rule that carries a salary split, or null when there is none.
     */
    suspend fun getSalarySplitRule(): de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity? =
        observeActiveSavingsRules().first()?.firstOrNull { it.hasSalarySplit }

    suspend fun updateSavingsRuleType(savingsRule: PostCreateSavingsRuleRequest, sourceTypeV2: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2): kotlin.Boolean

    suspend fun updateSavingsRule(savingsRuleStandingOrder: PostCreateSavingsRuleRequest, savingsRuleEntity: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity): kotlin.Boolean

    suspend fun saveSavingsRule(savingsRuleV2: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity): kotlin.Boolean

    suspend fun clearLocalSavingsRules()

    /**
     * Delete a savings-rule by its [savingsRuleId].
     */
    suspend fun deleteSavingsRule(savingsRuleId: kotlin.String): kotlin.Unit
}
