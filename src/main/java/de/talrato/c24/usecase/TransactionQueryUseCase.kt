package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

/**
 * Holds the repository only and declares no members.
 */
class TransactionQueryUseCase(
    private val transactionRepository: TransactionRepository
) : KoinComponent
