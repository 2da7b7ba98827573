/*
 * Koin definition that resolves the TransactionRepository and wraps it in a new
 * TransactionRepositoryHolder as its sole constructor argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionRepositoryHolder
import org.koin.core.definition.Definition

internal val TransactionSortFactory: Definition<TransactionRepositoryHolder> = {
    get<TransactionRepository>().let { TransactionRepositoryHolder(it) }
}
