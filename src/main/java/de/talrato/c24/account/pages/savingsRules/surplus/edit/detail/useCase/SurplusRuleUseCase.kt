package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

/**
 * Has no members besides the repository it exposes.
 */
class SurplusRuleUseCase(val savingsRuleRepository: SavingsRuleRepository) {

}
