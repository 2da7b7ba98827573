/*
 * Koin definition building an OutgoingTransactionsUseCase; each get() resolves its argument from
 * the expected parameter type, four by position and two by name.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.OutgoingTransactionsUseCase
import org.koin.core.definition.Definition

internal val BankTransactionsFactory: Definition<OutgoingTransactionsUseCase> = {
    OutgoingTransactionsUseCase(get(),get(),get(),get(),
        requestExternalBankingAccountUseCase = get(),
        requestTransactionsForAccountUseCase = get())
}
