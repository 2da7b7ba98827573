package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity

/**
 * Edits a surplus rule through the repository it exposes.
 */
class SurplusRuleUseCase(val savingsRuleRepository: SavingsRuleRepository) {

    /** Sends the edited rule; true when the repository reports the update as successful. */
    suspend operator fun invoke(request: PostCreateSavingsRuleRequest, savingsRule: SavingsRuleEntity): Boolean =
        savingsRuleRepository.updateSavingsRule(request, savingsRule)
}
