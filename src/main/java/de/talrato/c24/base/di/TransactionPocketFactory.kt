/*
 * Koin definition building TransactionDependencies from five constructor arguments, each resolved
 * by get() from its parameter type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.TransactionDependencies
import org.koin.core.definition.Definition

internal val TransactionPocketFactory: Definition<TransactionDependencies> = {
    TransactionDependencies(get(), get(), get(), get(), get())
}
