package de.talrato.c24.account.pages.savingsRules.data

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleEntity

class DeleteSavingsRuleSuspend(
  private val repository: SavingsRuleRepository,
  private val savingsRule: SavingsRuleEntity,
) {

  /**
   * Returns true and removes the given entity locally only when the delete call succeeds. On
   * failure it returns false and leaves the DAO alone.
   */
  suspend operator fun invoke() = run {
    repository.savingsRuleService.deleteSavingsRule(
      accessToken = repository.tokenReceiver.getToken(),
      groupUuid = savingsRule.groupUuid
    ).run {
      if (this.isSuccessful) {
        repository.savingsRuleDao.deleteSavingsRule(savingsRule)
        true
      } else {
        false
      }
    }
  }
}
