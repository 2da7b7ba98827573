/*
 * Fetches one savings rule by id with a fresh token and stores it in the local DAO. A failed or
 * empty response throws instead of returning.
 */
package de.talrato.c24.account.pages.savingsRules.data

import de.talrato.c24.base.exceptions.network.NetworkException
import de.talrato.c24.base.exceptions.network.NetworkFailureException

class RequestSavingsRuleSuspend(
  private val repository: SavingsRuleRepository,
  private val ruleId: String
) {

  suspend operator fun invoke() : Unit = run {
    repository.savingsRuleService.requestSavingsRuleForId(
      repository.tokenReceiver.getToken(),
      ruleId,
    ).run {
      val body = body()
      if (!isSuccessful || body == null) {
        // Status 418 throws NetworkException. Any other failure, including a successful response
        // with no body, throws NetworkFailureException.
        if (code() == 418) {
          throw NetworkException()
        }
        throw NetworkFailureException()
      }
      val sr = body.toEntity()
      repository.savingsRuleDao.insertOne(sr)
    }
  }
}
