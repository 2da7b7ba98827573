/*
 * Holds a direct-debit transaction repository and a time provider for callers, and defines no
 * behaviour of its own.
 */
package de.talrato.c24.base.data.banking.directdebit.usecase

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.time.TimeProvider

class DirectDebitTransactionUseCase(
  val directDebitTransactionRepository: DirectDebitTransactionRepository,
  val timeSynchronizer: TimeProvider,
) {
}
