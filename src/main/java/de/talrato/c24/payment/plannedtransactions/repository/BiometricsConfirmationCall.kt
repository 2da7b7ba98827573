/*
 * Confirms a planned transaction by biometrics with one service call that sends the current token
 * plus the challenge and transaction id.
 */
package de.talrato.c24.payment.plannedtransactions.repository

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.payment.plannedtransactions.data.PlannedTransactionBiometricsConfirmation

internal class BiometricsConfirmationCall(val repository: PlannedTransactionRepositoryImpl, val challenge: String, val transactionId: String) {
  suspend operator fun invoke(): PlannedTransactionResponse? {
	try {
	  repository.resultState setValueOnMainThread true
	  return repository.service.confirmBiometricsPlannedTransaction(
		repository.tokenProvider.getToken(),
		PlannedTransactionBiometricsConfirmation(challenge, transactionId)
	  ).body()
	} finally {
	  // Kept in finally so resultState returns to false even when the token lookup or the request
	  // throws.
	  repository.resultState setValueOnMainThread false
	}
  }
}
