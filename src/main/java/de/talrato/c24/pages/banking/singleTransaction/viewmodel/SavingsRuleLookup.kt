package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored savings rule with this id, or null while none is stored: the first entry of
 * observeSavingsRule, which lists the rules stored under the id.
 */
internal fun SavingsRuleRepository.observeRuleById(ruleId: String): Flow<SavingsRuleEntity?> =
    observeSavingsRule(ruleId).map { it.firstOrNull() }
