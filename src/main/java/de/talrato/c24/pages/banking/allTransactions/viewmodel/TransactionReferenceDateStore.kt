package de.talrato.c24.pages.banking.allTransactions.viewmodel

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.pages.banking.allTransactions.componentmodels.AllTransactionsComponentModel
import org.koin.core.component.get

/**
 * The repository behind the component model's reference-date use case: the same Koin singleton
 * the use case was built with.
 */
internal val AllTransactionsComponentModel.transactionRepository: TransactionRepository
    get() = saveSeenTransactionReferenceDateUseCase.get()

/** The repository's stored reference date for "seen" transactions. */
internal val TransactionRepository.localStore: TransactionReferenceDateStore
    get() = TransactionReferenceDateStore(this)

internal class TransactionReferenceDateStore(private val repository: TransactionRepository) {
    /** Resets the reference date; the repository's clearCache stores the start of today as the new one. */
    fun clearReferenceDate() = repository.clearCache()
}
