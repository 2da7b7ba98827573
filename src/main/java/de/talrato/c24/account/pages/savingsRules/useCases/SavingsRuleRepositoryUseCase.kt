/*
 * Exposes a SavingsRuleRepository as its one public read-only property, with no other logic.
 */
package de.talrato.c24.account.pages.savingsRules.useCases

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SavingsRuleRepositoryUseCase(val savingsRuleRepository: SavingsRuleRepository)
