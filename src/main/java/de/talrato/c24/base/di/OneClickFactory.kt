/*
 * Koin definition that resolves the BankAccountRepository and hands it to a new
 * OneClickBankAccountUseCase as its single constructor argument.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.oneClick.OneClickBankAccountUseCase
import org.koin.core.definition.Definition

internal val OneClickFactory: Definition<OneClickBankAccountUseCase> = {
    get<BankAccountRepository>().let { OneClickBankAccountUseCase(it) }
}
