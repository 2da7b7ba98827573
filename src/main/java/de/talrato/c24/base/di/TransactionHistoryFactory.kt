package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import org.koin.core.definition.Definition

// Used as a single definition.
internal val TransactionHistoryFactory: Definition<AccountTransactionsUseCase> = {
    AccountTransactionsUseCase(get())
}
