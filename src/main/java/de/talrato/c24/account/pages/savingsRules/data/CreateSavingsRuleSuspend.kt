/*
 * Sends a new savings rule to the service and, on success, caches the returned rule in the local
 * DAO, answering true or false. The request's subtype picks which of four create endpoints is
 * called. Each call gets a fresh token and the value of the given rule type.
 */
package de.talrato.c24.account.pages.savingsRules.data

import de.talrato.c24.base.data.savingsrule.creation.PostCreateSavingsRuleRequest
import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleTypeV2

class CreateSavingsRuleSuspend(
  private val request: PostCreateSavingsRuleRequest,
  private val repository: SavingsRuleRepository,
  private val ruleType: SavingsRuleTypeV2
) {

  suspend operator fun invoke() = run {
    // The when has no else branch, so adding a subtype to PostCreateSavingsRuleRequest stops this
    // from compiling until a branch is added.
    val response = when (request) {
      is PostCreateSavingsRuleRequest.SavingRuleRoundUpV2Request ->
        repository.savingsRuleService.createRoundingUpRule(
          repository.tokenReceiver.getToken(),
          ruleType.value,
          request
        )

      is PostCreateSavingsRuleRequest.SavingRuleSalarySplitV2Request ->
        repository.savingsRuleService.createSalarySplitRule(
          repository.tokenReceiver.getToken(),
          ruleType.value,
          request
        )

      is PostCreateSavingsRuleRequest.SavingsRuleStandingOrderRequest ->
        repository.savingsRuleService.createStandingOrderRule(
          repository.tokenReceiver.getToken(),
          ruleType.value,
          request
        )

      is PostCreateSavingsRuleRequest.SavingsRuleSurplusRequest ->
        repository.savingsRuleService.createSurplusRule(
          repository.tokenReceiver.getToken(),
          ruleType.value,
          request
        )
    }

    val body = response.body()
    // A successful status with an empty body still gives false and stores nothing.
    if (response.isSuccessful && body != null) {
      val sr = body.toEntity()
      repository.savingsRuleDao.insertOne(sr)
      true
    } else {
      false
    }
  }
}
