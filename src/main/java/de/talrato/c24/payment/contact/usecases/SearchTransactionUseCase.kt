/*
 * Holds the search transactions repository as one injectable dependency.
 */
package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.search.SearchTransactionsRepository

class SearchTransactionUseCase(
    val searchTransactionRepository: SearchTransactionsRepository,
)
