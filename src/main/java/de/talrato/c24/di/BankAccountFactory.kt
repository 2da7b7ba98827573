/*
 * Builds the bank account repository from seven collaborators. Each is looked up in Koin by the
 * type of its named constructor parameter, and resolution fails if any type is unbound.
 */
package de.talrato.c24.di

import de.talrato.c24.account.data.bankAccount.BankAccountRepositoryImpl
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import org.koin.core.definition.Definition

val bankAccountFactory: Definition<BankAccountRepository> =
    {
        BankAccountRepositoryImpl(
            schedulerProvider = get(),
            tokenReceiver = get(),
            prefsUtil = get(),
            bankAccountDao = get(),
            bankingService = get(),
            tracker = get(),
            contractService = get(),
        )
    }
