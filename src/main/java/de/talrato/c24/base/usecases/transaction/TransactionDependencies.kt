/*
 * Bundles coroutine dispatchers with the pocket, transaction, security-lock and cashback
 * repositories into one object, so that a consumer receives them as a single constructor argument.
 */
package de.talrato.c24.base.usecases.transaction

import de.talrato.c24.base.data.cashback.CashbackRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.util.CoroutineDispatchers

class TransactionDependencies(
    val schedulerProvider: CoroutineDispatchers,
    val pocketRepository: PocketRepository,
    val transactionRepository: TransactionRepository,
    val securitiesRepository: SecurityLockRepository,
    val cashbackRepository: CashbackRepository,
)
