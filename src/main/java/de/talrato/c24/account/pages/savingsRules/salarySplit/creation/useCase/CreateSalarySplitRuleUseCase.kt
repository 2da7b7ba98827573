/*
 * Exposes the savings rule repository used to submit new salary split rules.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class CreateSalarySplitRuleUseCase(val savingsRuleRepository: SavingsRuleRepository) {
}
