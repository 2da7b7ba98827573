package de.talrato.c24.account.pages.savingsRules.data.overview

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2
import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

/**
 * The store for savings_rules rows (source form of SavingsRuleDao.java); SavingsRuleDao2 is the Room
 * implementation.
 */
abstract class SavingsRuleDao : InsertRetryStore() {

    abstract fun deleteOtherVersions(groupUuid: String, versionUuid: String)

    /**
     * Deletes the active rules of the listed groups whose version is not listed, and the active
     * rules of every group that is not listed.
     */
    abstract fun replaceRules(uuids: List<String>, versionUuids: List<String>)

    /** The first active rule of the type, or null. */
    abstract suspend fun findActiveRuleByType(type: SavingsRuleTypeV2): SavingsRuleEntity?

    abstract fun observeAllRules(): Flow<List<SavingsRuleEntity>>

    abstract fun observeRulesByGroup(uuid: String): Flow<List<SavingsRuleEntity>>

    abstract suspend fun deleteSavingsRule(rule: SavingsRuleEntity)

    abstract suspend fun deleteAll()
}
