package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

/**
 * Gives Koin-aware code the transaction repository; holds no other state.
 */
class TransactionKoinComponent(val transactionRepository: TransactionRepository) : KoinComponent
