/*
 * Koin definition that resolves the TransactionRepository and wraps it in a new TransactionSaver
 * as its only argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import org.koin.core.definition.Definition

internal val TransactionDetailFactory: Definition<TransactionSaver> = {
    get<TransactionRepository>().let { TransactionSaver(it) }
}
