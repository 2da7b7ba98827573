/*
 * Exposes a SavingsRuleRepository through one read-only property and adds nothing else.
 */
package de.talrato.c24.account.pages.savingsRules.overview.useCases

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SavingsRuleRepositoryWrapper(
    val savingsRuleRepository: SavingsRuleRepository
)
