/*
 * Confirms a planned transaction by password, typed as a suspend block over CoroutineScope so it
 * can be handed to a coroutine builder directly. resultState is set to true before the request and
 * back to false afterwards, also when the request throws.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionPasswordConfirmation

internal class PasswordConfirmationCall(val repository: PlannedTransactionRepositoryImpl, val challenge: String, val transactionId: String) : suspend (CoroutineScope) -> PlannedTransactionResponse? {
  /** Runs as the block of withContext: the scope is not needed, the work is invoke(). */
  override suspend fun invoke(scope: CoroutineScope): PlannedTransactionResponse? = invoke()

  suspend operator fun invoke(): PlannedTransactionResponse? {
	try {
	  repository.resultState setValueOnMainThread true
	  // Sends the current token with the challenge and transaction id; the result is the response
	  // body, which may be null.
	  return repository.service.confirmPasswordPlannedTransaction(
		repository.tokenProvider.getToken(),
		PlannedTransactionPasswordConfirmation(challenge, transactionId)
	  ).body()
	} finally {
	  repository.resultState setValueOnMainThread false
	}
  }
}
