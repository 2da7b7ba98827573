/*
 * Confirms an update to a planned transaction by biometrics, mirroring BiometricsConfirmationCall.
 * It is also typed as a suspend block over CoroutineScope so it can be handed to a coroutine
 * builder directly.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionBiometricsConfirmation

internal class BiometricsConfirmationUpdateCall(val repository: PlannedTransactionRepositoryImpl, val challenge: String, val transactionId: String) : suspend (CoroutineScope) -> PlannedTransactionResponse? {
  /** Runs as the block of withContext: the scope is not needed, the work is invoke(). */
  override suspend fun invoke(scope: CoroutineScope): PlannedTransactionResponse? = invoke()

  suspend operator fun invoke(): PlannedTransactionResponse? {
	try {
	  repository.resultState setValueOnMainThread true
	  // The result is the response body, which may be null.
	  return repository.service.confirmBiometricsPlannedTransactionUpdate(
		repository.tokenProvider.getToken(),
		PlannedTransactionBiometricsConfirmation(challenge, transactionId)
	  ).body()
	} finally {
	  // In finally so resultState returns to false even if the token lookup or the request throws.
	  repository.resultState setValueOnMainThread false
	}
  }
}
