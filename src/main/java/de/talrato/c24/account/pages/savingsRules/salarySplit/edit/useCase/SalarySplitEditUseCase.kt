/*
 * Wraps a SavingsRuleRepository and exposes it as a public property, adding no logic.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SalarySplitEditUseCase(
    val savingsRuleRepository: SavingsRuleRepository
)
