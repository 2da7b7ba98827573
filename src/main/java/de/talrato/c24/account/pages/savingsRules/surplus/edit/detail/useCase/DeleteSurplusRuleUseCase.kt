/*
 * Only exposes its repository, which DeleteRuleCoroutine reaches through the view model's
 * deleteSurplusRuleUseCase.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository

class DeleteSurplusRuleUseCase(val savingsRuleRepository: SavingsRuleRepository) {

}
