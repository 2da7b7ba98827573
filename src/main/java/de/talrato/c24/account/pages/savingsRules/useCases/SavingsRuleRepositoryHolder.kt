/*
 * Wraps a SavingsRuleRepository in one read-only property and adds no behavior.
 */
package de.talrato.c24.account.pages.savingsRules.useCases

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SavingsRuleRepositoryHolder(val savingsRuleRepository: SavingsRuleRepository)
