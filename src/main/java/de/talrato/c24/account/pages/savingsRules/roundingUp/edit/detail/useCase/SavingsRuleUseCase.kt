/*
 * Holds a SavingsRuleRepository that callers reach through its public repository property.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class SavingsRuleUseCase(val repository: SavingsRuleRepository)
