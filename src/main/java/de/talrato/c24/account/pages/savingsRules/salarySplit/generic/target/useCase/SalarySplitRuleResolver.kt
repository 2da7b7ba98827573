package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.target.useCase

import de.talrato.c24.base.data.savingsrule.SavingsRuleRepository
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity

/** Resolves the current savings rule settings, asking the repository a second time when none are present */
class SalarySplitRuleResolver(
    private val savingsRuleRepository: SavingsRuleRepository,
) {
    /**
     * The refresh runs only when the fetch returns null; if it also returns null, null is
     * returned.
     */
    suspend fun resolveRule(): SavingsRuleSettingsEntity? =
        savingsRuleRepository.fetchSavingsRulePage() ?: savingsRuleRepository.refreshSavingsRules()
}
