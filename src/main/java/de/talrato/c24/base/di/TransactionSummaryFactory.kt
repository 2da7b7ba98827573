package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.TransactionStartPageUseCase
import org.koin.core.definition.Definition

// Used as a single definition.
internal val TransactionSummaryFactory: Definition<TransactionStartPageUseCase> = {
    TransactionStartPageUseCase(get(), get(), get())
}
