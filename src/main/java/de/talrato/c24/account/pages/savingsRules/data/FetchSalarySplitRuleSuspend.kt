/*
 * Reads the active salary-split rule from the local DAO without any network call.
 */
package de.talrato.c24.account.pages.savingsRules.data

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

class FetchSalarySplitRuleSuspend(private val repository: SavingsRuleRepository) {

  suspend operator fun invoke() = run {

    repository.savingsRuleDao.findActiveRuleByType(SavingsRuleTypeV2.SalarySplit)
  }
}
