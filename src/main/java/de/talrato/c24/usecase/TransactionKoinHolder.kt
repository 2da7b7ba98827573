/*
 * Exposes a TransactionRepository as a public property and implements KoinComponent, adding no
 * members.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.transaction.TransactionRepository
import org.koin.core.component.KoinComponent

class TransactionKoinHolder(val transactionRepository: TransactionRepository) : KoinComponent
