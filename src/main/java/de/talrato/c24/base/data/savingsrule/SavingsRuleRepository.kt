package de.talrato.c24.base.data.savingsrule

import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import kotlinx.coroutines.flow.Flow

/**
 * The fetch, refresh and sync methods return Unit. Callers read results through the observe flows.
 */
interface SavingsRuleRepository {
    suspend fun fetchSavingsRules(): kotlin.Unit

    suspend fun fetchSavingsRulePage(): kotlin.Unit

    suspend fun refreshSavingsRules(): kotlin.Unit

    suspend fun syncSavingsRules(): kotlin.Unit

    /**
     * The list is nullable, so subscribers must tell null apart from an empty list.
     */
    fun observeSavingsRules(): Flow<kotlin.collections.List<de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity>?>

    fun observeActiveSavingsRules(): Flow<kotlin.collections.List<de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity>?>

    /**
     * Observes a single savings rule identified by [ruleId].
     */
    fun observeSavingsRule(ruleId: kotlin.String): Flow<de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity?>

    suspend fun updateSavingsRuleType(savingsRule: PostCreateSavingsRuleRequest, sourceTypeV2: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2): kotlin.Unit

    suspend fun updateSavingsRule(savingsRuleStandingOrder: PostCreateSavingsRuleRequest, savingsRuleEntity: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity): kotlin.Unit

    suspend fun saveSavingsRule(savingsRuleV2: de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity): kotlin.Unit

    /**
     * Delete a savings-rule by its [savingsRuleId].
     */
    suspend fun deleteSavingsRule(savingsRuleId: kotlin.String): kotlin.Unit
}
