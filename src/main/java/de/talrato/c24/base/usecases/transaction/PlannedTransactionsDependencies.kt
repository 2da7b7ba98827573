/*
 * Groups the collaborators needed for planned transactions into one constructor argument.
 * PlannedTransactionsLambda reads its clock and its plural text provider from it.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.util.PluralStringResources

class PlannedTransactionsDependencies(
    val timeSynchronizer: TimeProvider,
    val directDebitTransactionRepository: DirectDebitTransactionRepository,
    val transactionRepository: TransactionRepository,
    val getAccountAsFlowUseCase: AccountFlowUseCase,
    val textProvider: PluralStringResources,
)
