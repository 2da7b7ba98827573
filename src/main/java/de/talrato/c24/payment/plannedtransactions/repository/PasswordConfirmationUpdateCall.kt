/*
 * Confirms an update to a planned transaction by password. It is the update counterpart of
 * PasswordConfirmationCall, with the same token, payload and resultState handling.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionPasswordConfirmation

internal class PasswordConfirmationUpdateCall(val repository: PlannedTransactionRepositoryImpl, val challenge: String, val transactionId: String) : suspend (CoroutineScope) -> PlannedTransactionResponse? {
  /** Runs as the block of withContext: the scope is not needed, the work is invoke(). */
  override suspend fun invoke(scope: CoroutineScope): PlannedTransactionResponse? = invoke()

  suspend operator fun invoke(): PlannedTransactionResponse? {
	try {
	  repository.resultState setValueOnMainThread true
	  // Calls the service's update method with the current token, challenge and transaction id;
	  // the result is the possibly null body.
	  return repository.service.confirmPasswordPlannedTransactionUpdate(
		repository.tokenProvider.getToken(),
		PlannedTransactionPasswordConfirmation(challenge, transactionId)
	  ).body()
	} finally {
	  // In finally so resultState returns to false even if the request throws.
	  repository.resultState setValueOnMainThread false
	}
  }
}
